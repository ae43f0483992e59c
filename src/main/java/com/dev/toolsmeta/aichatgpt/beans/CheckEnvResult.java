/*
 * A plain holder of five public boolean flags, all false until set.
 */
package com.dev.toolsmeta.aichatgpt.beans;

public class CheckEnvResult {
    public boolean IsRooted;
    public boolean IsRunEmu;
    public boolean IsVpnOpen;
    public boolean isOpenDebug;
    public boolean IsRunVirtual;
}
