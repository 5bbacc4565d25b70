// Stand-in: Forge's BlockEvent and EntityPlaceEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
  protected BlockSnapshot blockSnapshot;
  public Level getLevel() { return blockSnapshot.getLevel(); }
  public BlockPos getPos() { return blockSnapshot.getPos(); }
  public static class EntityPlaceEvent extends BlockEvent {
    private final Entity entity;
    public EntityPlaceEvent(BlockSnapshot blockSnapshot, Entity entity) {
      this.blockSnapshot = blockSnapshot;
      this.entity = entity;
    }
    public Entity getEntity() { return entity; }
    /**
     * Read from the level on each call, while Forge's event fixes the placed block when it is
     * built.
     */
    public BlockState getPlacedBlock() { return blockSnapshot.getCurrentBlock(); }
  }
}
