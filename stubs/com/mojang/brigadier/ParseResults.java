// Stand-in for Brigadier's ParseResults (stubs/: not the library): how far a command text parsed.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
    final CommandContext<S> context;
    /** The node whose children were tried last, and where that try began. */
    final CommandNode<S> parent;
    final int parentStart;
    final CommandSyntaxException exception;

    ParseResults(CommandContext<S> context, CommandNode<S> parent, int parentStart, CommandSyntaxException exception) {
        this.context = context;
        this.parent = parent;
        this.parentStart = parentStart;
        this.exception = exception;
    }
}
