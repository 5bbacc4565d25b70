// Stand-in: Minecraft's Items.
package net.minecraft.world.item;

public class Items {
  public static final Item f_42594_ = new Item(null), f_151016_ = new Item(null), f_42647_ = new Item(null), f_42700_ = new Item(null),
      f_42753_ = new Item(null), f_42794_ = new Item(null), f_42795_ = new Item(null), f_42796_ = new Item(null);
}
