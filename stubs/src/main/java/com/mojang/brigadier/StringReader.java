// Stand-in for Brigadier's com.mojang.brigadier.StringReader: plain host behaviour so the mod can run.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads a command string left to right. */
public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	/** Consumes the given character or fails. */
	public void expect(char c) throws CommandSyntaxException {
		if (cursor >= string.length() || string.charAt(cursor) != c) throw new CommandSyntaxException("Expected '" + c + "' at " + cursor);
		cursor++;
	}

	public int readInt() throws CommandSyntaxException {
		String s = readNumber();
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid integer '" + s + "'");
		}
	}

	public float readFloat() throws CommandSyntaxException {
		return (float) readDouble();
	}

	public double readDouble() throws CommandSyntaxException {
		String s = readNumber();
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid number '" + s + "'");
		}
	}

	/**
	 * Also takes '+', 'e' and 'E' into a number, where Brigadier's reader stops, since it allows
	 * only digits, '.' and '-'.
	 */
	private String readNumber() {
		int start = cursor;
		while (cursor < string.length() && "0123456789.-+eE".indexOf(string.charAt(cursor)) >= 0) cursor++;
		return string.substring(start, cursor);
	}
}
