/*
 * Lets a player holding EasyFly.* or EasyFly.check ask whether another player, named by the single
 * argument, has flight stored as on. The answer comes only from the player file, not from an
 * online player. Senders that are not players get the no-console message. The method returns true
 * on every path.
 */
package de.MiveDex.commands;

import de.MiveDex.Files.LanguageFile;
import de.MiveDex.Files.PlayerFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class checkFlyCMD implements CommandExecutor {
    private PlayerFile playerconf = new PlayerFile();
    private LanguageFile lang = new LanguageFile();


    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
        if(cs instanceof  Player) {
            Player p = (Player) cs;

            // The non-short-circuit | evaluates both permission checks, but the result is the same
            // as with ||.
            if(p.hasPermission("EasyFly.*") | p.hasPermission("EasyFly.check")){
                if(args.length == 1){
                    String p2 = args[0];
                    if(playerconf.getPlayerName(p2) == null){ //no data stored for this player
                        p.sendMessage(lang.noData());
                    }
                    else {
                        // The stored name must equal the argument exactly, including case;
                        // otherwise the reply is the same no-data message as a missing entry.
                        if (playerconf.getPlayerName(p2).equals(p2)){
                            if(playerconf.canFly(p2)){
                                p.sendMessage(lang.inFlighmode().replace("%player%",p2));
                            } else {
                                p.sendMessage(lang.isntFlighmode().replace("%player%", p2));
                            }
                        } else {
                            p.sendMessage(lang.noData());
                        }
                    }
                } else {
                    p.sendMessage("\u00a7cUsage: /checkFly [Playername]");
                }
            } else {
                p.sendMessage(lang.noPerm());
            }
        } else {
            cs.sendMessage(lang.noConsole());
        }
        return true;
    }

}
