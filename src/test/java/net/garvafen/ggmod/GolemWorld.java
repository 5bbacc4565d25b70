/*
 * Test fixture that gives each instance a fresh flat world: its field initializers create the
 * level and spawn the player, then the constructor loads the mod and points the shared Minecraft
 * instance at that level. build, spawn and feed act for the player; added reports the entity an
 * action creates by diffing the entity list, and run steps the shared client.
 */
package net.garvafen.ggmod;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The loaded mod and a flat world with a player at the origin; its main is the example. */
public class GolemWorld {
    public final ClientLevel level = new ClientLevel();
    /**
     * Runs before the constructor body, so the player is in the level before the mod loads.
     */
    public final Player player = spawn(new Player(level), 0, 0);

    public GolemWorld() {
        FMLJavaModLoadingContext.load();
        Minecraft.m_91087_().f_91073_ = level;
        // There is one static Minecraft instance, so particles left from an earlier world are
        // cleared here.
        Minecraft.m_91087_().f_91061_.particles.clear();
    }

    /** The player places a carved pumpkin on the block set at (x, 63, z). */
    public LivingEntity build(Block block, int x, int z) {
        level.m_7731_(new BlockPos(x, 63, z), block.m_49966_(), 3);
        // Returns whatever entity the pumpkin placement adds, or null when it builds nothing.
        return (LivingEntity) added(() -> level.placeBlock(player, new BlockPos(x, 64, z), Blocks.f_50143_.m_49966_()));
    }

    public Entity added(Runnable action) {
        List<Entity> before = new ArrayList<>(level.entities());
        action.run();
        // Returns only the first new entity in list order, or null when none appeared.
        return level.entities().stream().filter(e -> !before.contains(e)).findFirst().orElse(null);
    }

    public <T extends Entity> T spawn(T entity, double x, double z) {
        entity.m_6034_(x, 63, z);
        level.m_7967_(entity);
        return entity;
    }

    public InteractionResult feed(Entity golem, ItemStack stack) {
        // The stack object itself goes in the hand, so callers see its count change.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player.m_36157_(golem, InteractionHand.MAIN_HAND);
    }

    /** Server ticks, each followed by the client's frame. */
    public void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Minecraft.m_91087_().m_91398_();
        }
    }

    public static void main(String[] args) {
        GolemWorld world = new GolemWorld();
        Zombie zombie = world.spawn(new Zombie(world.level), 10, 6);
        List<LivingEntity> golems = List.of(world.build(Blocks.f_50652_, 16, 6), world.build(Blocks.f_50705_, 0, 6), world.build(Blocks.f_50079_, 3, 0));
        for (int tick = 10; tick <= 60; tick += 10) {
            world.run(10);
            System.out.printf("tick %d: zombie %.0f hp, %d particles, %d sounds%n", tick, zombie.m_21223_(),
                    Minecraft.m_91087_().f_91061_.particles.size(), world.level.sounds.size());
        }
        golems.forEach(golem -> System.out.printf("%s at %.1f %.1f%n", golem.getClass().getSimpleName(), golem.m_20185_(), golem.m_20189_()));
    }
}
