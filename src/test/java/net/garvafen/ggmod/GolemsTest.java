/*
 * Drives the mod end to end through GolemWorld: each test builds or spawns golems, steps ticks
 * with run and checks health, targets, new entities, particles, sounds and animation clips. JUnit
 * makes a new instance for every test, so each one starts from a new level with the mod loaded and
 * the shared particle list cleared.
 */
package net.garvafen.ggmod;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.garvafen.ggmod.entity.client.*;
import net.garvafen.ggmod.entity.custom.*;
import net.garvafen.ggmod.item.custom.ModItems;
import net.garvafen.ggmod.particle.custom.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.IAnimatable;

/** The features of the loaded mod, each in a new world: building, the three golems and their rendering. */
class GolemsTest extends GolemWorld {
    @Test
    void aPlayersPumpkinOnEachGolemBlockBuildsThatGolemAndOnAnyOtherNothing() {
        // Parallel to the classes below: the second and third blocks both build a plank golem.
        List<Block> blocks = List.of(Blocks.f_50652_, Blocks.f_50705_, Blocks.f_49999_, Blocks.f_50079_);
        List<Class<?>> golems = List.of(CobbleStoneGolemEntity.class, PlankGolemEntity.class, PlankGolemEntity.class, MossGolemEntity.class);
        for (int i = 0; i < 4; i++) {
            Entity built = build(blocks.get(i), 10 + i, -3);
            assertInstanceOf(golems.get(i), built);
            // The golem stands at the base block's whole coordinates on y 63, not centred.
            assertEquals(List.of(10.0 + i, 63.0, -3.0), List.of(built.m_20185_(), built.m_20186_(), built.m_20189_()));
            // After a build both spots pass m_60795_(), while the refused build below leaves both
            // blocks in place.
            assertTrue(level.m_8055_(new BlockPos(10 + i, 63, -3)).m_60795_());
            assertTrue(level.m_8055_(new BlockPos(10 + i, 64, -3)).m_60795_());
        }
        assertNull(build(Blocks.f_50440_, 4, 4));
        level.m_7731_(new BlockPos(8, 63, 8), Blocks.f_50652_.m_49966_(), 3);
        // A pumpkin placed by a zombie, not a player, builds nothing even on a golem block.
        assertNull(added(() -> level.placeBlock(new Zombie(level), new BlockPos(8, 64, 8), Blocks.f_50143_.m_49966_())));
        assertSame(Blocks.f_50652_, level.m_8055_(new BlockPos(8, 63, 8)).m_60734_());
        assertSame(Blocks.f_50143_, level.m_8055_(new BlockPos(8, 64, 8)).m_60734_());
    }

    @Test
    void eachEggSpawnsItsGolemOnTheBlockUsed() {
        for (Item egg : List.of(ModItems.COBBLEGOLEM_SPAWN_EGG.get(), ModItems.PLANKGOLEM_SPAWN_EGG.get(), ModItems.MOSSGOLEM_SPAWN_EGG.get())) {
            ItemStack stack = new ItemStack(egg, 2);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            Entity spawned = added(() -> egg.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(5, 62, 5))));
            // An egg used on the block at y 62 spawns its golem centred at x 5.5 on y 63 and takes
            // one from the stack of 2.
            assertEquals(List.of(5.5, 63.0, 1), List.of(spawned.m_20185_(), spawned.m_20186_(), stack.m_41613_()));
        }
        assertEquals(List.of(CobbleStoneGolemEntity.class, PlankGolemEntity.class, MossGolemEntity.class),
                level.entities().stream().skip(1).map(Object::getClass).toList());
    }

    @Test
    void huntsTheZombieWithLeapsAndOneSmokeRingPerHitAndSparesTheCreeper() {
        LivingEntity golem = build(Blocks.f_50652_, 5, 5);
        Zombie zombie = spawn(new Zombie(level), 9, 5);
        Creeper creeper = spawn(new Creeper(EntityType.f_20558_, level), 5, 1);
        Set<Object> smoke = new HashSet<>();
        int hits = 0;
        double highest = 0;
        // Two hits of 18 smoke particles each make 36, which ends the loop early; otherwise 200
        // ticks cap it.
        for (int tick = 0; tick < 200 && smoke.size() < 36; tick++) {
            float health = zombie.m_21223_();
            run(1);
            hits += zombie.m_21223_() < health ? 1 : 0;
            highest = Math.max(highest, golem.m_20186_());
            // The set counts each particle object once, though it stays in the list for many
            // ticks.
            Minecraft.m_91087_().f_91061_.particles.stream().filter(SmokeParticles.class::isInstance).forEach(smoke::add);
        }
        assertFalse(zombie.m_6084_());
        assertEquals(2, hits);
        assertEquals(18 * hits, smoke.size());
        // A leap lifts the golem above 63.5, half a block over where it stands.
        assertTrue(highest > 63.5);
        assertEquals(20.0F, creeper.m_21223_());
    }

    @Test
    void hurtByAPlayerTurnsOnThePlayerWithTheGolemNearby() {
        Mob golem = (Mob) build(Blocks.f_50652_, 3, 0);
        Mob nearby = (Mob) build(Blocks.f_50652_, 6, 3);
        run(1);
        golem.m_6469_(DamageSource.m_19370_(player), 1.0F);
        // One tick after the hit is enough for both the golem and the one 3 blocks over on each
        // axis to target the player.
        run(1);
        assertSame(player, golem.m_5448_());
        assertSame(player, nearby.m_5448_());
    }

    @Test
    void cobblestoneHealsAHurtGolemOnlyAndTheGolemSoundsItsHurtAndDeath() {
        LivingEntity golem = build(Blocks.f_50652_, 3, 0);
        ItemStack cobblestone = new ItemStack(Items.f_42594_, 3);
        // The cobblestone golem has 50 health, so 25 damage leaves 25; one cobblestone brings it
        // to 45.
        golem.m_6469_(DamageSource.f_19318_, 25.0F);
        assertEquals(CONSUME, feed(golem, cobblestone));
        assertEquals(List.of(45.0F, 2), List.of(golem.m_21223_(), cobblestone.m_41613_()));
        player.m_150110_().f_35937_ = true;
        // With f_35937_ set, the feed still answers CONSUME but the stack stays at 2; at 50 health
        // the second feed passes.
        assertEquals(List.of(CONSUME, PASS), List.of(feed(golem, cobblestone), feed(golem, cobblestone)));
        assertEquals(2, cobblestone.m_41613_());
        golem.m_6469_(DamageSource.f_19318_, 25.0F);
        assertEquals(PASS, feed(golem, new ItemStack(Items.f_151016_, 1)));
        // Three 25-point hits in all: 50 to 25, then 50 to 25 again, then to 0, so the sounds are
        // hurt, hurt, death.
        golem.m_6469_(DamageSource.f_19318_, 25.0F);
        Level.PlayedSound hurt = new Level.PlayedSound(golem, SoundEvents.f_12008_, 0.2F, 1.0F);
        assertEquals(List.of(hurt, hurt, new Level.PlayedSound(golem, SoundEvents.f_12059_, 0.2F, 1.0F)),
                level.sounds.stream().filter(sound -> sound.sound() != SoundEvents.f_12009_).toList());
    }

    @Test
    void closesInAndShootsTheZombieDeadAndNeverTargetsTheCreeper() {
        Mob golem = (Mob) build(Blocks.f_50705_, 0, 5);
        Zombie zombie = spawn(new Zombie(level), 14, 5);
        Creeper creeper = spawn(new Creeper(EntityType.f_20558_, level), -6, 5);
        int arrows = 0;
        // Stops when the zombie dies or after 300 ticks; on every tick the creeper must not be the
        // target.
        for (int tick = 0; tick < 300 && zombie.m_6084_(); tick++) {
            // A tick that adds an Arrow counts as one shot; at least 4 are needed.
            arrows += added(() -> run(1)) instanceof Arrow ? 1 : 0;
            assertNotSame(creeper, golem.m_5448_());
        }
        assertFalse(zombie.m_6084_());
        assertTrue(arrows >= 4);
        // The zombie starts 14 blocks off on x, so ending under 10.5 shows that the golem closed
        // in.
        assertTrue(zombie.m_20185_() - golem.m_20185_() < 10.5);
        assertEquals(20.0F, creeper.m_21223_());
    }

    @Test
    void anyOfTheSixPlanksHealsAHurtGolemOnly() {
        LivingEntity golem = build(Blocks.f_50705_, 3, 0);
        // Six planks and then cobblestone, which the plank golem refuses.
        for (Item item : List.of(Items.f_42647_, Items.f_42700_, Items.f_42753_, Items.f_42794_, Items.f_42795_, Items.f_42796_, Items.f_42594_)) {
            ItemStack stack = new ItemStack(item, 2);
            // The plank golem has 20 health: 15 damage leaves 5, a plank heals it back to 20 for
            // one item, and the second feed at full health passes.
            golem.m_6469_(DamageSource.f_19318_, 15.0F);
            boolean plank = item != Items.f_42594_;
            assertEquals(List.of(plank ? CONSUME : PASS, PASS), List.of(feed(golem, stack), feed(golem, stack)));
            assertEquals(List.of(plank ? 20.0F : 5.0F, plank ? 1 : 2), List.of(golem.m_21223_(), stack.m_41613_()));
        }
    }

    @Test
    void healsHurtAlliesButNotMonstersAndSpraysSplashParticlesOneSprayAtATime() {
        LivingEntity golem = build(Blocks.f_50079_, 2, 0);
        Zombie zombie = spawn(new Zombie(level), 2, 3);
        zombie.m_6469_(DamageSource.f_19318_, 10.0F);
        player.m_6469_(DamageSource.f_19318_, 10.0F);
        List<Long> splashesPerFrame = new ArrayList<>();
        for (int tick = 0; tick < 50; tick++) {
            List<Object> before = new ArrayList<>(Minecraft.m_91087_().f_91061_.particles);
            run(1);
            splashesPerFrame.add(Minecraft.m_91087_().f_91061_.particles.stream().filter(p -> p instanceof SplashParticles && !before.contains(p)).count());
            // A second trigger mid-spray waits for the first spray, 20 frames, to end.
            golem.f_20911_ |= tick == 5;
        }
        // Only the player is healed, by 5 and only once, because the 60-tick cooldown outlasts the
        // 50 ticks.
        assertEquals(List.of(15.0F, 10.0F), List.of(player.m_21223_(), zombie.m_21223_()));
        // Frames 0 to 39 each add 18 splashes, two 20-frame sprays back to back, then nothing for
        // the last 10.
        assertEquals(Collections.nCopies(40, 18L), splashesPerFrame.subList(0, 40));
        assertEquals(Collections.nCopies(10, 0L), splashesPerFrame.subList(40, 50));
    }

    @Test
    void mossFeedsAHurtGolemThatThenFollowsTheFeeder() {
        Mob golem = (Mob) build(Blocks.f_50079_, 2, 0);
        Mob unhurt = (Mob) build(Blocks.f_50079_, 6, 0);
        ItemStack moss = new ItemStack(Items.f_151016_, 3);
        golem.m_6469_(DamageSource.f_19318_, 15.0F);
        // The moss golem has 35 health: 15 damage leaves 20, and one moss heals 10, to 30.
        assertEquals(CONSUME, feed(golem, moss));
        assertEquals(List.of(30.0F, 2), List.of(golem.m_21223_(), moss.m_41613_()));
        assertEquals(PASS, feed(unhurt, moss));
        // Feeding the unhurt golem passes yet still takes a moss, and both golems now target the
        // player.
        assertEquals(1, moss.m_41613_());
        assertEquals(List.of(player, player), List.of(golem.m_5448_(), unhurt.m_5448_()));
        assertEquals(PASS, feed(golem, new ItemStack(Items.f_42594_, 1)));
        // The player moves 15 blocks off; 200 ticks later the fed golem is within 3.5 blocks, just
        // past the 3 where following stops, and the player took no harm.
        player.m_6034_(15, 63, 8);
        run(200);
        assertTrue(golem.m_20280_(player) < 3.5 * 3.5);
        assertEquals(20.0F, player.m_21223_());
    }

    @Test
    void eachGolemRendersItsClipsThroughItsRenderer() {
        List<LivingEntity> golems = List.of(build(Blocks.f_50652_, 5, 5), build(Blocks.f_50705_, 9, 5), build(Blocks.f_50079_, 13, 5));
        List<Class<?>> renderers = List.of(CobbleGolemRenderer.class, PlankGolemRenderer.class, MossGolemRenderer.class);
        List<String> clips = List.of("cobblestonegolem.attack", "plankgolem.shoot", "mossgolem.spray");
        // One frame first, so each renderer has run once before the idle clip is checked.
        run(1);
        for (int i = 0; i < 3; i++) {
            LivingEntity golem = golems.get(i);
            String name = "animation." + clips.get(i).substring(0, clips.get(i).indexOf('.'));
            assertInstanceOf(renderers.get(i), Minecraft.m_91087_().m_91290_().get(golem.m_6095_()));
            assertEquals(name + ".idle", clip(golem, "controller"));
            // Motion plus the swing flag switch the main controller to walk and start the attack
            // clip on attackController.
            golem.m_20334_(0.3, 0, 0);
            golem.f_20911_ = true;
            run(1);
            assertEquals(List.of(name + ".walk", "animation." + clips.get(i)), List.of(clip(golem, "controller"), clip(golem, "attackController")));
        }
    }

    /**
     * Reads a controller's current clip name from the GeckoLib animation data kept under
     * m_19879_().
     */
    private static String clip(LivingEntity golem, String controller) {
        return ((IAnimatable) golem).getFactory().getOrCreateAnimationData(golem.m_19879_()).getAnimationControllers().get(controller)
                .getCurrentAnimation().animationName();
    }
}
