// Stand-in: Forge's BlockSnapshot.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSnapshot(Level getLevel, BlockPos getPos) {
  public BlockState getCurrentBlock() { return getLevel.m_8055_(getPos); }
}
