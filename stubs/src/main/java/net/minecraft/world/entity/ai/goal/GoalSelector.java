// Stand-in: Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private final List<Entry> entries = new ArrayList<>();
  public void m_25352_(int priority, Goal goal) { entries.add(new Entry(priority, goal)); }
  /**
   * No goal can refuse replacement here; Minecraft lets a running goal declare itself not
   * interruptible.
   */
  public void m_25373_() {
    entries.stream().filter(entry -> entry.running && !entry.goal.m_8045_()).forEach(Entry::stop);
    for (Entry entry : entries) {
      if (!entry.running && entries.stream().noneMatch(other -> other.running && other.priority <= entry.priority && other.conflicts(entry))
          && entry.goal.m_8036_()) {
        entries.stream().filter(other -> other.running && other.conflicts(entry)).forEach(Entry::stop);
        entry.running = true;
        entry.goal.m_8056_();
      }
    }
    entries.stream().filter(entry -> entry.running).forEach(entry -> entry.goal.m_8037_());
  }
  static class Entry {
    final int priority;
    final Goal goal;
    boolean running;
    Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    boolean conflicts(Entry other) { return !Collections.disjoint(goal.m_7684_(), other.goal.m_7684_()); }
    void stop() { running = false; goal.m_8041_(); }
  }
}
