// Stand-in: Minecraft's Level: flat grass below y 63.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.level.BlockEvent;

public class Level {
  public final boolean f_46443_ = false;
  public final List<PlayedSound> sounds = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.m_123342_() < 63 ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_()); }
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
  public boolean m_46961_(BlockPos pos, boolean drop) {
    boolean destroyed = !m_8055_(pos).m_60795_();
    m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    return destroyed;
  }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
    return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)).map(type::cast).filter(predicate).toList();
  }
  public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, xd, yd, zd);
  }
  public void placeBlock(Entity placer, BlockPos pos, BlockState state) {
    m_7731_(pos, state, 3);
    // The event is posted after the block is set and its outcome is ignored, so the block stays
    // even if a listener cancels, unlike Forge, which restores the snapshot.
    MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(new BlockSnapshot(this, pos), placer));
  }
  public void tick() {
    List.copyOf(entities).stream().filter(entity -> !entity.m_213877_()).forEach(Entity::m_8119_);
    entities.removeIf(Entity::m_213877_);
  }
  public List<Entity> entities() { return entities; }
  public record PlayedSound(Entity entity, SoundEvent sound, float volume, float pitch) {
  }
}
