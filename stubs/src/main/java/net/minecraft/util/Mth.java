// Stand-in: Minecraft's Mth.
package net.minecraft.util;

public class Mth {
  /**
   * Exact Math.sin here; Minecraft reads a lookup table, so results differ slightly.
   */
  public static float m_14031_(float value) { return (float) Math.sin(value); }
  public static float m_14089_(float value) { return (float) Math.cos(value); }
  public static int m_14143_(float value) { return (int) Math.floor(value); }
  public static int m_14107_(double value) { return (int) Math.floor(value); }
  public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
  public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
}
