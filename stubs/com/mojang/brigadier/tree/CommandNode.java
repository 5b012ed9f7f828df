// Stand-in for Brigadier's CommandNode (stubs/: not the library): a name, a command, a
// requirement and the children in the order they were added.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final String name;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final List<CommandNode<S>> children = new ArrayList<>();

    protected CommandNode(String name, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.command = command;
        this.requirement = requirement;
    }

    public String getName() { return name; }
    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    public Collection<CommandNode<S>> getChildren() { return children; }

    /** Literals are tried before arguments, so "menu" is never read as an argument value. */
    public void addChild(CommandNode<S> node) {
        if (node instanceof LiteralCommandNode) {
            int at = 0;
            while (at < children.size() && children.get(at) instanceof LiteralCommandNode) at++;
            children.add(at, node);
        } else {
            children.add(node);
        }
    }
}
