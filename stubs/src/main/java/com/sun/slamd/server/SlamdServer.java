/*
 * Stand-in for the SLAMD server (not served): its web interface at
 * http://127.0.0.1:8081/slamd, started with its core stopped as the profiler expects,
 * and the HTTP jobs the SLAMD client hands it (a configuration as written by the
 * profiler's SLAMDThread: param_url_file, param_delay, num_threads, duration), run
 * with the com.sun.slamd.http client.
 */
package com.sun.slamd.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.slamd.http.HTTPClient;
import com.sun.slamd.http.HTTPRequest;
import com.sun.slamd.http.HTTPResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The SLAMD server stand-in. Run: {@code SlamdServer [port]} (default 8081).
 */
public class SlamdServer implements HttpHandler {

    private final List<Job> jobs = new ArrayList<Job>();
    private boolean started = false;

    /**
     * Serves the web interface on 127.0.0.1.
     * @param args the port, 8081 if none is given.
     */
    public static void main(String[] args) throws IOException {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8081;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/slamd", new SlamdServer());
        server.start();
        System.out.println("SLAMD server stand-in on http://127.0.0.1:" + port + "/slamd");
    }

    /**
     * Answers the web interface: start the core, schedule or cancel a job, status.
     */
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        query = (query == null) ? "" : "&" + query + "&";
        byte[] body = read(exchange.getRequestBody());

        StringBuilder page = new StringBuilder("<html><head><title>SLAMD</title></head><body>");
        if (query.contains("&subsec=start_slamd&")) {
            started = true;
            for (Job job : jobs) {
                job.start();
            }
            page.append("<p>The SLAMD server has been started.</p>");
        } else if (query.contains("&subsec=schedule&")) {
            Properties conf = new Properties();
            conf.load(new ByteArrayInputStream(body));
            Job job = new Job(jobs.size() + 1, conf);
            jobs.add(job);
            if (started) {
                job.start();
            }
            page.append("<p>Job ").append(job.id).append(" scheduled.</p>");
        } else if (query.contains("&subsec=cancel&")) {
            int id = Integer.parseInt(query.replaceAll(".*&id=(\\d+)&.*", "$1"));
            jobs.get(id - 1).cancelled = true;
            page.append("<p>Job ").append(id).append(" cancelled.</p>");
        }

        if (!started) {
            page.append("<h2>SLAMD Server Unavailable</h2><p>The SLAMD server core is stopped. "
                    + "<a href=\"/slamd?sec=status&subsec=start_slamd&confirmed=yes\">Start it</a>."
                    + " Jobs handed to it wait until then.</p>");
        }
        page.append("<h2>Jobs</h2><table border=\"1\"><tr><th>Job</th><th>URLs</th>"
                + "<th>Threads</th><th>Delay (ms)</th><th>State</th><th>Requests</th>"
                + "<th>Failed</th><th></th></tr>");
        for (Job job : jobs) {
            page.append("<tr><td>").append(job.id).append(" ").append(job.description)
                    .append("</td><td>").append(job.urls.size())
                    .append("</td><td>").append(job.threads)
                    .append("</td><td>").append(job.delay)
                    .append("</td><td>").append(job.state())
                    .append("</td><td>").append(job.sent.get())
                    .append("</td><td>").append(job.failed.get())
                    .append("</td><td><a href=\"/slamd?sec=job&subsec=cancel&id=").append(job.id)
                    .append("\">Cancel</a></td></tr>");
        }
        page.append("</table></body></html>");

        byte[] answer = page.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n = in.read(buf); n != -1; n = in.read(buf)) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    /**
     * An HTTP job: its threads send each URL of the list in turn, with the delay
     * before each request, until the duration is over or the job is cancelled.
     */
    static class Job implements Runnable {
        final int id;
        final String description;
        final List<String> urls = new ArrayList<String>();
        final int threads;
        final int delay;
        final long duration;
        final AtomicLong sent = new AtomicLong();
        final AtomicLong failed = new AtomicLong();
        volatile boolean cancelled = false;
        volatile int running = 0;
        long end = 0;

        Job(int id, Properties conf) throws IOException {
            this.id = id;
            description = conf.getProperty("description", "");
            threads = Integer.parseInt(conf.getProperty("num_threads", "1"));
            delay = Integer.parseInt(conf.getProperty("param_delay", "500"));
            duration = Long.parseLong(conf.getProperty("duration", "60")) * 1000;
            for (String line : Files.readAllLines(new File(conf.getProperty("param_url_file")).toPath())) {
                if (line.trim().length() > 0) {
                    urls.add(line.trim());
                }
            }
        }

        synchronized void start() {
            if (end != 0) {
                return;
            }
            end = System.currentTimeMillis() + duration;
            running = threads;
            for (int i = 0; i < threads; i++) {
                Thread t = new Thread(this, "SLAMD job " + id);
                t.setDaemon(true);
                t.start();
            }
        }

        String state() {
            if (end == 0) {
                return "Pending";
            }
            if (running > 0) {
                return "Running";
            }
            return cancelled ? "Cancelled" : "Completed";
        }

        public void run() {
            HTTPClient client = new HTTPClient();
            client.setFollowRedirects(true);
            try {
                while (!cancelled && System.currentTimeMillis() < end) {
                    for (int i = 0; i < urls.size() && !cancelled; i++) {
                        Thread.sleep(delay);
                        try {
                            HTTPResponse response = client.sendRequest(new HTTPRequest(true, new URL(urls.get(i))));
                            sent.incrementAndGet();
                            if (response.getStatusCode() >= 400) {
                                failed.incrementAndGet();
                            }
                        } catch (Exception e) {
                            failed.incrementAndGet();
                        }
                    }
                }
            } catch (InterruptedException e) {
                // stop
            } finally {
                synchronized (this) {
                    running--;
                }
            }
        }
    }
}
