package com.dornero.framework.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 执行shell命令（本包中的Process是框架自己的类，这里用java.lang.Process）
 */
public final class ShellUtils {

    /**
     * 以sh（isRoot时为su）执行命令，返回退出码、标准输出和错误输出。
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        CommandResult result = new CommandResult();
        try {
            java.lang.Process process = new ProcessBuilder(isRoot ? "su" : "sh").start();
            try (OutputStream in = process.getOutputStream()) {
                in.write((command + "\nexit\n").getBytes(StandardCharsets.UTF_8));
            }
            result.successMsg = read(process.getInputStream());
            result.errorMsg = read(process.getErrorStream());
            result.result = process.waitFor();
        } catch (IOException | InterruptedException e) {
            result.result = -1;
            result.errorMsg = e.toString();
        }
        return result;
    }

    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;
    }
}
