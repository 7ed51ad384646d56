// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException: plain host behaviour so the mod can run.
package com.mojang.brigadier.exceptions;

/** A command string that could not be read. */
public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
