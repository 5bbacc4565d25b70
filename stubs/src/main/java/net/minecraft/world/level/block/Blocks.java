// Stand-in: Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
  public static final Block f_50016_ = new Block();
  public static final Block f_50440_ = new Block();
  public static final Block f_50652_ = new Block();
  public static final Block f_50079_ = new Block();
  public static final Block f_50705_ = new Block();
  public static final Block f_49999_ = new Block();
  public static final Block f_50143_ = new Block();
}
