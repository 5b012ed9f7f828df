// Stand-in for Minecraft's Screen (stubs/: not the game): a title, a size and its widgets.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen implements Renderable {
    private final Component title;
    /** minecraft */
    protected Minecraft f_96541_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    /** font */
    protected Font f_96547_;
    /**
     * One list stands in for Minecraft's separate children, renderables and narratables lists.
     */
    public final List<GuiEventListener> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() { return title; }

    /** Sets the size and rebuilds the widgets through init. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    /** init */
    protected void m_7856_() {
    }

    /** addRenderableWidget */
    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** onClose */
    public void m_7379_() { f_96541_.m_91152_(null); }

    /** renderBackground */
    public void m_280273_(GuiGraphics guiGraphics) { guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    /** render: the widgets */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (GuiEventListener widget : widgets) {
            if (widget instanceof Renderable r) r.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }
}
