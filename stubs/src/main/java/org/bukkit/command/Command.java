// Stands in for the Paper API.
package org.bukkit.command;

public record Command(String getName) {
}
