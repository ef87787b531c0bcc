/*
 * Watches block placement, and when a placement is cancelled or the player cannot build there,
 * writes each inventory slot back with its own current item and then calls updateInventory. This
 * brings the client's view of the inventory back in line with the server's.
 */
package de.DalvaVik.Listener;

import de.DalvaVik.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;

public class AntiDupeListener implements Listener
{
  private final Main plugin;
  
  public AntiDupeListener(Main plugin)
  {
    this.plugin = plugin;
  }
  
  @EventHandler
  public void onOpen(InventoryOpenEvent e)
  {
  }
  
  @EventHandler
  public void onClose(InventoryCloseEvent e)
  {
  }
  
  @EventHandler
  public void onPlace(BlockPlaceEvent e)
  {
    // Either flag alone triggers the resync, while a placement that is allowed leaves the
    // inventory untouched.
    if ((e.isCancelled()) || (!e.canBuild()))
    {
      removeWrongItems(e.getPlayer());
    }
  }
  
  // re-sends every inventory slot to the client shortly after a refused placement
  public void removeWrongItems(final Player player)
  {
    // The task runs 4 ticks later, after this event has been handled. The player parameter is
    // final so that the anonymous Runnable can capture it.
    Bukkit.getScheduler().runTaskLater(plugin, new Runnable()
    {
      public void run()
      {
        for (int i = 0; i < player.getInventory().getSize(); i++) {
          player.getInventory().setItem(i, player.getInventory().getItem(i));
        }
        player.updateInventory();
      }
    }, 4L);
  }
}
