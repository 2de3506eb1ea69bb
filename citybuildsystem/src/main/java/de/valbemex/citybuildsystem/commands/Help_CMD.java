/*
 * Answers two player commands with chat text: "help" points the player to "cbs", and "cbs" prints
 * a fixed, color-coded list of the plugin's commands. Console and other non-player senders get the
 * shared prefix plus the no-console message and nothing else.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Bound to both "help" and "cbs" in Main, so each branch checks the command name rather than the
 * label.
 */
public class Help_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The sender check must come first, because the cast to Player below would throw a
		// ClassCastException for console or command-block senders.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		
		Player p = (Player) sender;
		
		// /help with no arguments only points to /cbs; with any argument it sends nothing.
		if(cmd.getName().equalsIgnoreCase("help")) {
			if (args.length == 0) {
				p.sendMessage(Main.prefix + "§7Bitte benutze: §e/cbs");
			}
		}
		// This is a separate if rather than an else-if, but a command name can match only one of
		// the two strings, so at most one branch runs.
		if(cmd.getName().equalsIgnoreCase("cbs")) {
			// The list is shown only without arguments; "/cbs x" produces no output.
			if (args.length == 0) {
				// Unlike the other messages, these lines carry no Main.prefix. The § codes set
				// chat colors: §7 grey, §e yellow, §6§l bold gold.
				p.sendMessage("§7---------------§6§lCityBuild Hilfe§7------------------");
				p.sendMessage("§e/setspawn§7: Setze den Spawn");
				p.sendMessage("§e/spawn§7: Teleportiert dich an den Spawn");
				p.sendMessage("§e/gm <1, 2, 3>§7: Ändere deinen Spielmodus");
				p.sendMessage("§e/fly§7: Dadurch kann du fliegen");
				p.sendMessage("§e/heal§7: Heile dich oder einen anderen Spieler");
				p.sendMessage("§e/tp <Spieler> (<Spieler>)§7: Teleportiere dich zu einem anderen Spieler");
				p.sendMessage("§e/o <Spieler>§7: Teleportiere einen Spieler zu dir");
				p.sendMessage("§e/invsee <Spieler>§7: Schaue in das Inventar von anderen Spielern");
				p.sendMessage("§e/tpa <Spieler>§7: Frage einen Spieler, ob du dich zu ihm teleportieren darfst");
				p.sendMessage("§e/tpahere <Spieler>§7: Frage, ob sich ein Spieler zur dir teleportieren will");
				p.sendMessage("§e/tpaccept§7: Nimm eine Teleportanfrage an");
				p.sendMessage("§e/bc <Nachricht>§7: Sende einen Rundruf");
				p.sendMessage("§e/tag§7: Mache auf der Welt Tag");
				p.sendMessage("§e/nacht§7: Mache auf der Welt Nacht");
				p.sendMessage("§e/sonne§7: Lass die Sonne scheinen");
				p.sendMessage("§e/cbs§7: Zeige diese Hilfe an");
				p.sendMessage("§e/msg <Spieler> <Nachricht>§7: Schreibe einem Spieler eine private Nachricht");
				p.sendMessage("§e/sethome <Name>§7: Setze ein Home");
				p.sendMessage("§e/home <Name>§7: Teleportiere dich zu einem Home");
				p.sendMessage("§e/delhome <Name>§7: Lösche ein Home");
				p.sendMessage("§e/kill <Spieler>§7: Töte einen Spieler");
				p.sendMessage("§e/feed <Spieler>§7: Lasse dich oder einen anderen Spieler nicht mehr Hungern");
				p.sendMessage("§e/v§7: Verstecke dich vor den Spielern");
				p.sendMessage("§e/clear§7: Leere dein Inventar");
				p.sendMessage("§e/cc§7: Leere den Chat");
				p.sendMessage("§e/event§7: Starte ein Event");
				p.sendMessage("§e/belohnung§7: Hole dir deine tägliche Belohnung ab");
				// The list is plain text and is not checked against registered commands or
				// permissions, so a new or renamed command needs its line edited here by hand.
				p.sendMessage("§e/spawnvillager§7: Spawne einen Villager, der die Belohnungen gibt");
			}
		}
		// Returning true on every path, including unmatched names, stops Bukkit from showing the
		// command's usage text.
		return true;
	}

}
