/*
 * Plain settings object that Gson maps to and from the JSON config file.
 */
package io.github.elbetix.simpleballswap.config;

public class SimpleBallSwapConfig {

    public boolean returnOldBall = false;

    public boolean consumeBall = true;
}
