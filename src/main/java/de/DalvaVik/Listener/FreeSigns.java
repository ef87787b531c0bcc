/*
 * Turns signs whose first line is [Free] into item dispensers. Creating one needs DE.Free.Create
 * and a non-empty second line, after which line one is rewritten in aqua. Right-clicking such a
 * sign parses line two as a numeric item ID and opens a full inventory of that item. The aqua
 * colour marks an accepted sign, because onInteract matches only the coloured text.
 */
package de.DalvaVik.Listener;

import de.DalvaVik.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FreeSigns implements Listener{
	
	@EventHandler
	public void onSignCreate(SignChangeEvent evt){
		Player p = evt.getPlayer();
		if(evt.getLine(0).equalsIgnoreCase("[Free]")){ //wenn nicht, wird die if-Abfrage bei der Permission nicht durchgeführt.
			if(p.hasPermission("DE.Free.Create")){
				// A blank second line, like a missing permission, removes the sign by setting its
				// block to air.
				if(evt.getLine(1).equals("")){
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+ " §4In Zeile 2 muss eine ItemID angegeben werden.");
					evt.getBlock().setType(Material.AIR);
				}else{
					evt.setLine(0,ChatColor.AQUA +"[Free]");
					Sign s = (Sign) evt.getBlock().getState();
					s.update(true);
				}
			}else{
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+" " + "§4Dazu hast du keine Rechte!");
				evt.getBlock().setType(Material.AIR);
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent evt){
		Player p = evt.getPlayer();
		if(evt.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(evt.getClickedBlock().getState() instanceof Sign){
				Sign s = (Sign) evt.getClickedBlock().getState();
				if(s.getLine(0).equalsIgnoreCase(ChatColor.AQUA+"[Free]")){
					int itemid;
					try{
						// Line two "1" gives ID 1, while text such as "abc" throws and only the
						// error message is sent.
						itemid = Integer.parseInt(s.getLine(1));
						p.openInventory(createInventory(itemid));
					}
					catch(NumberFormatException ex){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("Prefix"))+ " "+ ChatColor.RED + "In Zeile 2 wurde keine gültige ID gefunden");
					}
				}
			}
		}
	}
		
	public Inventory createInventory(int itemid){
		// 4*9 gives 36 slots, four rows with no holder, and each slot gets a stack of 64.
		Inventory inv = Bukkit.createInventory(null, 4*9);
		for(int i=0;i<inv.getSize();i++){
			inv.setItem(i, new ItemStack(itemid, 64));
		}
		return inv;
	}
}
