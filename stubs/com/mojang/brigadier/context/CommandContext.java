// Stand-in for Brigadier's CommandContext (stubs/: not the library): source, input, parsed arguments.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments = new HashMap<>();
    private Command<S> command;

    public CommandContext(S source, String input) {
        this.source = source;
        this.input = input;
    }

    public S getSource() { return source; }
    public String getInput() { return input; }
    public Command<S> getCommand() { return command; }
    public void withCommand(Command<S> command) { this.command = command; }
    public void withArgument(String name, Object value) { arguments.put(name, value); }

    /**
     * A value of another type throws ClassCastException here, where Brigadier throws
     * IllegalArgumentException naming both types.
     */
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        return clazz.cast(value);
    }
}
