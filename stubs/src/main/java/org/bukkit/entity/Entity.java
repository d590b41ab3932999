// Stands in for the Paper API.
package org.bukkit.entity;

public class Entity {
}
