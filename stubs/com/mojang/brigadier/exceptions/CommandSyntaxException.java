// Stand-in for Brigadier's CommandSyntaxException (stubs/: not the library): a message and where
// in the input it arose.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage() { return super.getMessage(); }

    /** The message, then the last ten characters before the cursor and a marker. */
    @Override
    public String getMessage() {
        if (input == null) return getRawMessage();
        int from = Math.max(0, cursor - 10);
        return getRawMessage() + " at position " + cursor + ": " + (from > 0 ? "..." : "")
                + input.substring(from, cursor) + "<--[HERE]";
    }
}
