// Stand-in for Minecraft's font: only handed on to drawString here.
package net.minecraft.client.gui;

public class Font {}
