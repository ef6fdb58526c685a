/*
 * Measures round-trip latency to hosts by running the system ping command inside AsyncTasks, one
 * task per address. Each result is handed to the listener on the main thread along with the
 * address's list index. The index tells callers which address a result belongs to. A latency of -1
 * means no reply time could be read.
 */
package com.norvaza.libbase.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class PingUtils {

    public interface PingListener {
        // 每个地址 ping 完成后回调，返回该地址的下标和延迟
        void onPingResult(int index, int latency);
    }

    /**
     * Starts one task for each address, passing the list position as that address's index.
     */
    public static void pingAll(List<String> ipAddresses, PingListener listener) {
        for (int i = 0; i < ipAddresses.size(); i++) {
            startPing(i, ipAddresses.get(i), listener);
        }
    }

    /**
     * Creates a new task on every call, because an AsyncTask instance can be executed only once.
     */
    public static void startPing(int index, String ipAddress, PingListener listener) {
        new PingTask(index, listener).execute(ipAddress);
    }

    public static class PingTask extends AsyncTask<String, Void, Integer> {
        private final int index;
        private final PingListener listener;

        public PingTask(int index, PingListener listener) {
            this.index = index;
            this.listener = listener;
        }

        @Override
        protected Integer doInBackground(String... params) {
            // Only the first argument is used, because each task pings one host.
            String ipAddress = params[0];
            Log.d("PingTask", "ipAddress: " + ipAddress);
            int averageTime = measureLatency(ipAddress);
            return averageTime;
        }

        @Override
        protected void onPostExecute(Integer averageTime) {
            Log.d("PingTask", "平均延迟: " + averageTime + "ms");
            // Runs on the main thread after doInBackground returns; averageTime is -1 when no time
            // was parsed.
            listener.onPingResult(index, averageTime);
        }

        /**
         * Sends two echo requests and waits one second for each reply. It reads only the text
         * after the first "time=", so the value is the first reply's time and not an average. For
         * example, "time=23.4 ms" splits to "23.4", which is parsed and then truncated to 23.
         */
        private int measureLatency(String ipAddress) {
            Process process;
            BufferedReader reader;
            StringBuilder result;
            // Stays -1 when the output has no "time=" (no reply) or when starting or reading the
            // process fails.
            float averageTime = -1;

            try {
                Log.d("PingTask", "开始执行");
                result = new StringBuilder();

                ProcessBuilder processBuilder = new ProcessBuilder("ping", "-c", "2", "-W", "1", ipAddress);
                process = processBuilder.start();

                // 读取命令的输出
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line).append("\n");
                }
                String strResult = result.toString();

                // 解析ping命令的输出来获取延迟信息
                if(strResult.contains("time=")) {
                    String[] parts = strResult.split("time=");
                    if(parts.length > 1) {
                        String time = parts[1].split(" ")[0];
                        averageTime = Float.parseFloat(time);
                    }
                }
                Log.d("PingTask", "PingResult:  \n" + strResult);

                reader.close();
                // Waits for the process to exit after its output has been read to the end.
                process.waitFor();
            } catch(IOException | InterruptedException e) {
                e.printStackTrace();
            }
            return (int) averageTime;
        }

        /**
         * Sends four echo requests and returns the whole output, or text starting with "PingTask
         * failed: " if running or reading the command fails.
         */
        private String runPingCommand(String ipAddress) {
            StringBuilder result = new StringBuilder();

            try {
                // 运行ping命令
                String command = "ping -c 4 -W 1 " + ipAddress;
                Process process = Runtime.getRuntime().exec(command);

                // 读取命令的输出
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line).append("\n");
                }
                reader.close();
                process.waitFor();
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                return "PingTask failed: " + e.getMessage();
            }

            return result.toString();
        }
    }
}
