// Stand-in for Brigadier's CommandDispatcher (stubs/: not the library): parses a command text
// against the registered tree, runs its command and lists completion suggestions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new LiteralCommandNode<>("", null, s -> true);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public ParseResults<S> parse(String command, S source) {
        CommandContext<S> context = new CommandContext<>(source, command);
        StringReader reader = new StringReader(command);
        CommandNode<S> node = root;
        CommandNode<S> parent = root;
        int parentStart = 0;
        while (reader.canRead()) {
            int start = reader.getCursor();
            if (node != root) {
                if (reader.peek() != ' ') {
                    return new ParseResults<>(context, parent, parentStart, new CommandSyntaxException(
                            "Expected whitespace to end one argument, but found trailing data", command, start));
                }
                reader.skip();
                start = reader.getCursor();
            }
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            // Takes the first usable child that parses, in order; Brigadier instead tries every
            // child that may apply and keeps the best of their results.
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    if (child instanceof LiteralCommandNode) {
                        if (!reader.readUnquotedString().equals(child.getName())) continue;
                    } else {
                        context.withArgument(child.getName(), ((ArgumentCommandNode<S, ?>) child).getType().parse(reader));
                    }
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) {
                if (error == null) {
                    error = new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command", command, start);
                }
                return new ParseResults<>(context, node, start, error);
            }
            parent = node;
            parentStart = start;
            node = next;
            context.withCommand(next.getCommand());
        }
        CommandSyntaxException error = context.getCommand() == null
                ? new CommandSyntaxException("Unknown command", command, reader.getCursor()) : null;
        return new ParseResults<>(context, parent, parentStart, error);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.exception != null) throw parse.exception;
        return parse.context.getCommand().run(parse.context);
    }

    /** Suggests the children of the last node reached, for the text after it. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.context.getInput();
        int start = parse.parentStart;
        TreeSet<String> texts = new TreeSet<>();
        for (CommandNode<S> child : parse.parent.getChildren()) {
            if (!child.canUse(parse.context.getSource())) continue;
            if (child instanceof ArgumentCommandNode<S, ?> argument) {
                // Argument nodes without custom suggestions are skipped here, where Brigadier
                // falls back to the argument type's own suggestions.
                if (argument.getCustomSuggestions() == null) continue;
                try {
                    texts.addAll(argument.getCustomSuggestions()
                            .getSuggestions(parse.context, new SuggestionsBuilder(input, start)).join().getList());
                } catch (CommandSyntaxException ignored) {
                }
            } else if (child.getName().startsWith(input.substring(start))) {
                texts.add(child.getName());
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(new ArrayList<>(texts)));
    }
}
