// Stands in for the Paper API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * No damaged entity or amount, unlike Paper.
 */
public class EntityDamageByEntityEvent extends Event {

    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager) {
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
