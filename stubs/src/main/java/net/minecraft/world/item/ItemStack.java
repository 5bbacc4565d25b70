// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null, 0);
  private final Item item;
  private int count;
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  public boolean m_150930_(Item other) { return item == other; }
  public void m_41774_(int amount) { count -= amount; }
  /**
   * Raw count; Minecraft returns 0 for empty stacks.
   */
  public int m_41613_() { return count; }
}
