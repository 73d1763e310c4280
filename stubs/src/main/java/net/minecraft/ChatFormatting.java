// Stand-in for Minecraft.
package net.minecraft;

/**
 * Only three of Minecraft's colors.
 */
public enum ChatFormatting { GREEN, GRAY, DARK_GRAY }
