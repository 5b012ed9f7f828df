// Stand-in for Mojang's authlib GameProfile (stubs/: not the library): a player's account name.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
