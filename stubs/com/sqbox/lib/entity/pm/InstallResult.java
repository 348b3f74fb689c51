package com.sqbox.lib.entity.pm;

/**
 * Stand-in for the sandbox engine's install result (the engine is not available here).
 */
public class InstallResult {

    public boolean success;
    public String msg;
}
