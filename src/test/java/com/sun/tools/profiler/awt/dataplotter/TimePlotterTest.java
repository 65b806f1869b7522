package com.sun.tools.profiler.awt.dataplotter;

import static org.junit.Assert.assertArrayEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.Test;

public class TimePlotterTest {

    private static int[] paint(TimePlotter p) {
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        p.paint(img.getGraphics());
        return img.getRGB(0, 0, 400, 300, null, 0, 400);
    }

    @Test
    public void firstPaintAlreadyShowsTheData() {
        TimeSeries heap = new TimeSeries("heap", Color.blue);
        for (int i = 0; i < 20; i++) {
            heap.addPoint(1000000L + 1000L * i, 100L + 10L * i);
        }
        TimePlotter plotter = new TimePlotter(heap);
        new JPanel().add(plotter); // fonts come from the parent
        plotter.setSize(400, 300);
        assertArrayEquals(paint(plotter), paint(plotter));
    }
}
