// Stand-in: Minecraft's Item and Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
  private final Properties properties;
  public Item(Properties properties) { this.properties = properties; }
  public CreativeModeTab m_41471_() { return properties.category; }
  public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
  public static class Properties {
    private CreativeModeTab category;
    public Properties m_41491_(CreativeModeTab tab) { category = tab; return this; }
  }
}
