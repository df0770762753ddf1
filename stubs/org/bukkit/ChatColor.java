// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit;

public enum ChatColor {

    GREEN('a'), RED('c'), GOLD('6');

    private final char code;

    ChatColor(char code){
        this.code = code;
    }

    @Override
    public String toString(){
        return "\u00A7" + code;
    }

    public static String stripColor(String input){
        return input == null ? null : input.replaceAll("\u00A7[0-9a-fk-or]", "");
    }

}
