/*
 * Opens the fly menu for a player holding EasyFly.* or EasyFly.Gui. First it saves the player's
 * entry when the lookup returns null or a name that differs from the player's current name, so the
 * menu has a fly flag and speed to read. Senders that are not players get the no-console message.
 */
package de.MiveDex.commands;

import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;
import de.MiveDex.GUI.createInventory;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class openGuiCMD implements CommandExecutor {
    private createInventory inv = new createInventory();
    private LanguageFile lang = new LanguageFile();
    private PlayerFile playerconf = new PlayerFile();

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
        if(cs instanceof Player) {
            Player p = (Player) cs;
            if (p.hasPermission("EasyFly.*") | p.hasPermission("EasyFly.Gui")){
                // With the non-short-circuit |, equals runs even when the lookup is null;
                // p.getName() is the receiver, so a null argument makes equals false instead of
                // throwing.
                if(playerconf.getPlayerName(p.getName()) == null | !p.getName().equals(playerconf.getPlayerName(p.getName()))){
                    playerconf.SavePlayer(p);
                }   inv.createInv(p);
            } else {
                p.sendMessage(lang.noPerm());
            }
        } else {
            cs.sendMessage(lang.noConsole());
        }
        return true;


    }
}
