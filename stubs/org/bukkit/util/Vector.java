// Stand-in for the Bukkit API, so that the plug-in runs without a server.
package org.bukkit.util;

public class Vector {

    private double x;
    private double y;
    private double z;

    public Vector(double x, double y, double z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX(){
        return x;
    }

    public double getY(){
        return y;
    }

    public double getZ(){
        return z;
    }

    public double lengthSquared(){
        return x * x + y * y + z * z;
    }

    public Vector normalize(){
        return multiply(1 / Math.sqrt(lengthSquared()));
    }

    public Vector multiply(double factor){
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    public Vector setY(double y){
        this.y = y;
        return this;
    }

    /**
     * Prints "(x, y, z)" with parentheses and spaces, unlike Bukkit's Vector, which prints
     * "x,y,z".
     */
    @Override
    public String toString(){
        return "(" + x + ", " + y + ", " + z + ")";
    }

}
