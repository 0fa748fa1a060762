/*
 * Keeps a shared list of kit names and replaces a player's inventory with the items of the named
 * kit.
 */
package mine.arenapvp.kits;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class kit
{
	public static List<String> kits = new ArrayList<String>();
	//---------------------------------------------------------Lista de Kits---------------------------------------------------------//
	public static void ListaKits(){
		// Each call appends again, so calling it twice lists each name twice.
		kits.add("PvP");
		kits.add("Archer");
	}
	//---------------------------------------------------------Dar Kit---------------------------------------------------------//
	public static void kitPlayer(Player player, String name){
		// The inventory is cleared before the name is matched, so an unknown name leaves the
		// player with an empty inventory.
		player.getInventory().clear();
		if(name.equals("PvP")){
			player.getInventory().addItem(new ItemStack(Material.IRON_SWORD, 1));
			player.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 5));
		}else if(name.equals("Archer")){
			player.getInventory().addItem(new ItemStack(Material.BOW, 1));
			player.getInventory().addItem(new ItemStack(Material.ARROW, 64));
		}
	}
}
