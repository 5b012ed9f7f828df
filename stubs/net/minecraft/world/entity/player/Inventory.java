// Stand-in for Minecraft's Inventory (stubs/: not the game): a player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /** getItem */
    public ItemStack m_8020_(int slot) { return items[slot]; }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    /** Fills stacks of the same kind first, then empty slots; false when some did not fit. */
    public boolean add(ItemStack stack) {
        int left = stack.getCount();
        int max = stack.getItem().m_41459_();
        for (int pass = 0; pass < 2 && left > 0; pass++) {
            for (int i = 0; i < items.length && left > 0; i++) {
                ItemStack slot = items[i];
                if (pass == 0 && !slot.isEmpty() && slot.sameKind(stack) && slot.getCount() < max) {
                    int moved = Math.min(left, max - slot.getCount());
                    slot.setCount(slot.getCount() + moved);
                    left -= moved;
                } else if (pass == 1 && slot.isEmpty()) {
                    ItemStack put = stack.m_41777_();
                    put.setCount(Math.min(left, max));
                    items[i] = put;
                    left -= put.getCount();
                }
            }
        }
        stack.setCount(left);
        return left == 0;
    }
}
