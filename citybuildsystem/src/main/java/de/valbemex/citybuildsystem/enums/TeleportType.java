/*
 * Lists the two kinds of teleport: NORMAL and HERE.
 */
package de.valbemex.citybuildsystem.enums;

public enum TeleportType {

	NORMAL,
	HERE;
	
}
