// Stand-in: Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

/**
 * Being a record, equality compares components; Minecraft's EntityType compares by identity.
 */
public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory m_20674_, float m_20678_, float m_20679_, String id) {
  public static final EntityType<Player> f_20532_ = new EntityType<>((type, level) -> new Player(level), MobCategory.MISC, 0.6F, 1.8F, "player");
  public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, "zombie");
  public static final EntityType<Creeper> f_20558_ = new EntityType<>(Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F, "creeper");
  public static final EntityType<Arrow> f_20548_ = new EntityType<>(Arrow::new, MobCategory.MISC, 0.5F, 0.5F, "arrow");
  public T m_20615_(Level level) { return factory.m_20721_(this, level); }
  public String toString() { return id; }
  public interface EntityFactory<T extends Entity> {
    T m_20721_(EntityType<T> type, Level level);
  }
  public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0.6F, 1.8F); }
    public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, width, height); }
    public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, id); }
  }
}
