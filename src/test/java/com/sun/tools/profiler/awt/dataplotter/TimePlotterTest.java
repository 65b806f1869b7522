package com.sun.tools.profiler.awt.dataplotter;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.Test;

public class TimePlotterTest {

    @Test
    public void firstPaintAlreadyShowsTheData() {
        TimeSeries heap = new TimeSeries("heap", Color.blue);
        for (int i = 0; i < 20; i++) {
            heap.addPoint(1000000L + 1000L * i, 100L + 10L * i);
        }
        TimePlotter plotter = new TimePlotter(heap);
        new JPanel().add(plotter); // fonts come from the parent
        plotter.setSize(400, 300);
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        plotter.paint(img.getGraphics());
        // the plot area lies right of the one y-axis (10 + 60 px) and above the time axis and title
        int line = 0;
        for (int x = 70; x < 390; x++) {
            for (int y = 10; y < 245; y++) {
                if (img.getRGB(x, y) == Color.blue.getRGB()) {
                    line++;
                }
            }
        }
        assertTrue("the series' line is drawn", line > 0);
    }
}
