/*
 * Runs an arena plugin: players with permission create named arenas with /arena and store a
 * position for each, and right-clicking signs either hands out a kit or teleports the clicker to
 * an arena's stored location. Arenas live under the Arenas section of the main config, each
 * holding a Posicion location, and the sign headers, the kit switch and the language name come
 * from the same config. Message texts come from a translations YAML chosen by the Language key.
 * That file is loaded lazily on first lookup, with the bundled resource of the same name as
 * fallback defaults. At startup the english and spanish files are loaded, merged with their
 * bundled defaults and saved to the data folder.
 */
package mine.arenapvp.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import mine.arenapvp.kits.kit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener
{
	//---------------------------------------------------------Init Plugin---------------------------------------------------------//
	@Override
    public void onEnable(){
      // Registers this class as a listener so onPlayerInteract receives events; without it sign
      // clicks do nothing.
      Bukkit.getServer().getPluginManager().registerEvents(this, this);
      
      // Called once at startup, before any sign click checks kit.kits for a kit name.
      kit.ListaKits();
   
      // getEnglish loads the file, and copyDefaults(true) makes the save below write bundled keys
      // missing from the disk copy; it must come first because saveEnglish returns early while
      // english is null.
      getEnglish().options().copyDefaults(true);
      saveEnglish();
   
      
      getSpanish().options().copyDefaults(true);
      saveSpanish();
      
      
   
      // Same for config.yml, so the Config.Sign keys and Language exist on disk.
      getConfig().options().copyDefaults(true);
      saveConfig(); 
	}
	//---------------------------------------------------------Comandos-------------------------------------------------------------------//
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Non-player senders get the console message and the command ends here.
		if ((sender instanceof Player == false)){
			sender.sendMessage(ChatColor.RED + getTranslations().getString("Messages.Console"));
			return true;
		} 
		if (cmd.getName().equalsIgnoreCase("arena")){
			Player player =  (Player)sender;
			// /arena
			if(args.length<1){
				// No arguments shows the same help text as /arena help.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Help")) + ChatColor.GOLD + "\n/arena create <name>" + "\n/arena setpos <name>" + "\n/arena help");
				// /arena help
			}else if(args[0].equalsIgnoreCase("help")){
				// For example, "/arena help x" has two arguments and gets the error.
				if(args.length!=1){
					player.sendMessage(ChatColor.RED + "Error!");
					return true;
				}
				player.sendMessage(ChatColor.translateAlternateColorCodes('&',getTranslations().getString("Messages.Help")) + ChatColor.GOLD + "\n/arena create <name>" + "\n/arena setpos <name>" + "\n/arena help");
				// /arena create <name>
			}else if(args[0].equalsIgnoreCase("create") && sender.hasPermission("arena.create")){
				// Creates the parent section first so the lookup at the createSection call below
				// does not return null.
				if(getConfig().getConfigurationSection("Arenas")==null)
					getConfig().createSection("Arenas");
				// /arena create
				if(args.length ==1){
					// "/arena create" with no name gets error2.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Error.error2")));
					return true;
				   //serrar comando Ex: /arena create name other
				}else if(args.length>2){
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Error.error3")));
					return true;
				}
				// For example, "/arena create pit" adds an empty Arenas.pit section and saves at
				// once; its position is added later with setpos.
				getConfig().getConfigurationSection("Arenas").createSection(args[1]);
				saveConfig();
				player.sendMessage(ChatColor.GREEN +"Arena " +ChatColor.GOLD +args[1] +ChatColor.GREEN+ " creada!.");
				
				
				// /arena setpos <name>
				
			}else if(args[0].equalsIgnoreCase("setpos")){
				if(sender.hasPermission("arena.create")){
					if(args.length==1){
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Error.error1")));
					}else{
						if(args.length>2){
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Error.error3")));
						}else{
							// setpos works only on arenas already created; "/arena setpos pit"
							// before "/arena create pit" gets the nonexistent message.
							if(getConfig().getConfigurationSection("Arenas."+args[1])==null){
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Arena.nonexistent")));
							}else{
								Location loc = player.getLocation();
								// Stores the player's whole Location (world, coordinates, facing)
								// as Posicion; Bukkit serializes Location, so saveConfig writes it
								// to YAML.
								getConfig().getConfigurationSection("Arenas."+args[1]).set("Posicion", loc);
								saveConfig();
								player.sendMessage(ChatColor.GREEN +"Position for Arena " +ChatColor.GOLD +args[1]+ChatColor.GREEN +", create!.");
							}
						}
					}
				}else{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Permission.command")));
				}
				// /arena reload
			}else if(args[0].equalsIgnoreCase("reload")){
				if(sender.hasPermission("arena.reload")){
					// saveDefaultConfig writes the bundled config.yml only when no file exists,
					// then reloadConfig rereads the disk file so manual edits take effect; the
					// cached translations are not reloaded here.
					saveDefaultConfig();
					reloadConfig();
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Reload")));
				}
			}
			
			
			
		}
		    // Returns true on every path, so Bukkit never prints the command's usage text.
		    return true;
		  }
	//---------------------------------------------------------Crear interaccion con Carteles---------------------------------------------------------//
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
			// Only right-clicks on a block are handled, which is the case where getClickedBlock is
			// set.
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// Covers the three sign materials: SIGN, standing SIGN_POST and WALL_SIGN.
				if ((event.getClickedBlock().getType() == Material.SIGN) || (event.getClickedBlock().getType() == Material.SIGN_POST) || (event.getClickedBlock().getType() == Material.WALL_SIGN)) {
					Block block = event.getClickedBlock();
					Sign signState = (Sign) block.getState();
					// Kit signs only work when enabled in the config
					if (getConfig().getBoolean("Config.Sign.kits")){
						// The header is matched against Config.Sign.kit ignoring case.
						if (signState.getLine(0).equalsIgnoreCase(getConfig().getString("Config.Sign.kit"))) {
							if(player.hasPermission("arenapvp.kit")){
								// contains uses equals, so the kit name on the sign must match a
								// kit.kits entry exactly, including case.
								if (kit.kits.contains(signState.getLine(1))){
									kit.kitPlayer(player, signState.getLine(1));
									player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Kit.get")) + " " + signState.getLine(1));
									// Returning here skips the arena check below.
									return;
								}else{
									player.sendMessage(ChatColor.translateAlternateColorCodes('&',getTranslations().getString("Messages.Kit.nonexistent")));
									return;
								}
								
							}else{
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Permission.sign")));
							}
						}
						
					}else if(!getConfig().getBoolean("Config.Sign.kits")){
						// With kits disabled, every sign click gets this message, and the arena
						// check below still runs.
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Kit.desactive")));
					}
					
					// Reached when kits are disabled, when the header is not the kit header, or
					// when the kit permission is missing.
					if (signState.getLine(0).equalsIgnoreCase(getConfig().getString("Config.Sign.arena"))) {
						if(player.hasPermission("arenapvp.join")){
							ConfigurationSection cs = getConfig().getConfigurationSection("Arenas."+ signState.getLine(1));
							// Needs both the arena and its position, so an arena created without
							// setpos gives the nonexistent message.
							if (cs != null && cs.get(".Posicion") != null) {
								player.teleport((Location) cs.get(".Posicion"));
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Arena.join") + " " + signState.getLine(1)));
							}else{
								player.sendMessage(ChatColor.translateAlternateColorCodes('&',getTranslations().getString("Messages.Arena.nonexistent")));
							}
						}else{
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', getTranslations().getString("Messages.Permission.sign")));
						}
						
						
					}
				}
			}
		
	}
	 //---------------------------------------------------------IDIOMAS--------------------------------------------------------------------//
	 private FileConfiguration translations = null;
	 private File translationsFile = null;
	        
	 public void reloadTranslations() {
	     if (this.translationsFile == null) {
	    	 
	    	 // The file name is fixed on the first call from Language plus ".yml", e.g. Language
	    	 // english gives english.yml; a later change to Language is not picked up because this
	    	 // field stays set.
	    	 this.translationsFile = new File(getDataFolder(), getConfig().getString("Language")+".yml");
	     }
	     // A missing file loads as an empty configuration, and every key then resolves from the
	     // defaults set below.
	     this.translations = YamlConfiguration.loadConfiguration(this.translationsFile);
	        
	     Reader defConfigStream = null;
	        
			try {
				// getResource returns null when the jar has no resource of that name, and then no
				// defaults are attached.
				InputStream defStream = this.getResource(getConfig().getString("Language")+".yml");
				if (defStream != null) defConfigStream = new InputStreamReader(defStream, "UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
	     if (defConfigStream != null) {
	         YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	         // Defaults answer lookups for keys missing from the disk file; they are not written
	         // back to it.
	         this.translations.setDefaults(defConfig);
	     }
	 }
	 /**
	  * The first message lookup triggers the load.
	  */
	 public FileConfiguration getTranslations() {
	     if (this.translations == null) {
	         this.reloadTranslations();
	     }
	     return this.translations;
	 }
	 /*ENGLISH*/
	 private FileConfiguration english = null;
	 private File englishFile = null;
	        
	 public void reloadEnglish() {
	     if (this.englishFile == null) {
	         // The path is fixed to english.yml in the plugin's data folder.
	         this.englishFile = new File(getDataFolder(), "english.yml");
	     }
	     this.english = YamlConfiguration.loadConfiguration(this.englishFile);
	        
	     Reader defConfigStream = null;
	        
			try {
				defConfigStream = new InputStreamReader(this.getResource("english.yml"), "UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		    if (defConfigStream != null) {
		    	     YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
		    	     this.english.setDefaults(defConfig);
		       }
	      }
		    
	              public FileConfiguration getEnglish() {
	              if (this.english == null) {
	                  this.reloadEnglish();
	              }
	              return this.english;
	           }
		        
		         public void saveEnglish() {
				    // Returns without writing if the file was never loaded; onEnable calls
				    // getEnglish first, which sets both fields.
				    if ((this.english == null) || (this.englishFile == null)) {
				         return;
				    } else {
					try {
						// With copyDefaults set in onEnable, the saved file also gets the bundled
						// keys.
						this.getEnglish().save(this.englishFile);
					} catch (IOException ex) {
						this.getLogger().log(Level.SEVERE, "Could not save config to " + this.englishFile, ex);
					}
				}
			}
				 /*SPANISH*/
				 private FileConfiguration spanish = null;
				 private File spanishFile = null;
				        
				 public void reloadSpanish() {
				     if (this.spanishFile == null) {
				         // The path is fixed to spanish.yml in the plugin's data folder.
				         this.spanishFile = new File(getDataFolder(), "spanish.yml");
				     }
				     this.spanish = YamlConfiguration.loadConfiguration(this.spanishFile);
				        
				     Reader defConfigStream = null;
				        
						try {
							defConfigStream = new InputStreamReader(this.getResource("spanish.yml"), "UTF8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
				     if (defConfigStream != null) {
				         YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
				         this.spanish.setDefaults(defConfig);
				     }
				 }
				 public FileConfiguration getSpanish() {
				     if (this.spanish == null) {
				         this.reloadSpanish();
				     }
				     return this.spanish;
				 }
				 
				 public void saveSpanish() {
					    // As with english, nothing is written until getSpanish has loaded the
					    // file.
					    if ((this.spanish == null) || (this.spanishFile == null)) {
					         return;
					    } else {
						try {
							this.getSpanish().save(this.spanishFile);
						} catch (IOException ex) {
							this.getLogger().log(Level.SEVERE, "Could not save config to " + this.spanishFile, ex);
						}
					}
				 }
     
}
