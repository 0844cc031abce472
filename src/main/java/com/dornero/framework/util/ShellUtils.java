package com.dornero.framework.util;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 执行shell命令（本包中的Process是框架自己的类，这里用java.lang.Process）
 */
public final class ShellUtils {

    /**
     * 以sh（isRoot时为su）执行命令，返回其标准输出；执行失败时successMsg为null。
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        CommandResult result = new CommandResult();
        try {
            java.lang.Process process = new ProcessBuilder(isRoot ? "su" : "sh").start();
            try {
                try (OutputStream in = process.getOutputStream()) {
                    in.write((command + "\nexit\n").getBytes(StandardCharsets.UTF_8));
                }
                result.successMsg = FileUtils.read(process.getInputStream());
                process.waitFor();
            } finally {
                process.destroy();
            }
        } catch (IOException | InterruptedException e) {
            Printf.outError(ShellUtils.class.getName(), command + ": " + e);
        }
        return result;
    }

    public static class CommandResult {
        public String successMsg;
    }
}
