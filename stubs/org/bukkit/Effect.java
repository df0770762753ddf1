// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit;

public enum Effect {
    SMOKE
}
