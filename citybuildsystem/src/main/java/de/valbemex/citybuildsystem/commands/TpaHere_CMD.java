package de.valbemex.citybuildsystem.commands;

/**
 * /tpahere: Tpa_CMD stores the request with TeleportType.HERE when the command name is tpahere.
 */
public class TpaHere_CMD extends Tpa_CMD {
}
