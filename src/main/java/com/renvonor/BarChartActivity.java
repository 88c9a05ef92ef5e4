/*
 * Shows an MPAndroidChart bar chart of twelve hard-coded monthly sales figures. onCreate inflates
 * the layout and finds the chart, then fillMonthlySalesArrayList builds the month list, turns it
 * into bar entries plus a parallel label list, attaches the data and starts the animation. The
 * remaining helpers describe another chart setup built from seven weekday slots: fixed axis
 * styling, a fixed entry set, and attaching data with a set text size.
 */
package com.renvonor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class BarChartActivity extends AppCompatActivity {

  /**
   * Assigned in onCreate; it must be set before fillMonthlySalesArrayList runs, because that
   * method dereferences it.
   */
  BarChart barChart;
  ArrayList<String> lableName;
  ArrayList<BarEntry> barEntriesArrayList;
  /**
   * Cleared at the start of each fill, so calling the fill again replaces the months instead of
   * appending duplicates.
   */
  ArrayList<MonthlySalesData> monthlySalesDataArrayList = new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bar_chart);

    barChart=(BarChart)findViewById(R.id.barchart);

    ArrayList<BarEntry> entries = new ArrayList<>();
    entries.add(new BarEntry(8f, 0f));
    entries.add(new BarEntry(2f, 1f));
    entries.add(new BarEntry(50f, 2f));
    entries.add(new BarEntry(20f, 3f));
    entries.add(new BarEntry(15f, 4f));
    entries.add(new BarEntry(19f, 5f));
    entries.add(new BarEntry(19f, 6f));

   // Runs after the findViewById call, so barChart is already non-null here.
   fillMonthlySalesArrayList();


  }
  /**
   * Each month's list index becomes the bar's x value and its sales become the height, widened
   * from int to float. The label list is built in the same order, so index i names bar i; for
   * example, x=0 is labelled Jan and x=2 is Mar at 150000.
   */
  private void fillMonthlySalesArrayList() {
    monthlySalesDataArrayList.clear();
    monthlySalesDataArrayList.add(new MonthlySalesData("Jan", 242000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Feb", 300000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Mar", 150000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Apr", 250000));
    monthlySalesDataArrayList.add(new MonthlySalesData("May", 242000));
    monthlySalesDataArrayList.add(new MonthlySalesData("June", 300000));
    monthlySalesDataArrayList.add(new MonthlySalesData("July", 150000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Aug", 210000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Sep", 242000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Oct", 320000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Nov", 150000));
    monthlySalesDataArrayList.add(new MonthlySalesData("Dec EGypt", 200000));


    barEntriesArrayList = new ArrayList<>();
    ArrayList<BarEntry> entries = new ArrayList<>();
    ArrayList<String> labelsNames = new ArrayList<>();

    for (int i = 0; i < monthlySalesDataArrayList.size(); i++) {
      String month = monthlySalesDataArrayList.get(i).getMonth();
      int sales = monthlySalesDataArrayList.get(i).getSales();

      entries.add(new BarEntry(i,sales));
      labelsNames.add(month);
    }
    BarDataSet barDataSet = new BarDataSet(entries, "Monthly Sales");
    barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
    Description description = new Description();
    description.setText("Months");
    barChart.setDescription(description);

    BarData barData = new BarData(barDataSet);
    barChart.setData(barData);

    XAxis xAxis = barChart.getXAxis();
    // IndexAxisValueFormatter maps each x value to the label at that index. Granularity 1 keeps
    // axis steps whole, so each step lands on exactly one label, and the label count of 12 asks
    // for all of them.
    xAxis.setValueFormatter(new IndexAxisValueFormatter(labelsNames));
    xAxis.setGranularity(1f);
    xAxis.setLabelCount(labelsNames.size());

    // Bars grow vertically over 2000 ms; invalidate requests a redraw with the new data.
    barChart.animateY(2000);
    barChart.invalidate();
  }


  /**
   * Hides the description, draws value text inside the bars, and makes both Y axes start at 0 with
   * a step of 10.
   */
  private void configureChartAppearance() {
    barChart.getDescription().setEnabled(false);
    barChart.setDrawValueAboveBar(false);




    XAxis xAxis = barChart.getXAxis();

    YAxis leftAxis = barChart.getAxisLeft();
    leftAxis.setGranularity(10f);
    leftAxis.setAxisMinimum(0f);

    YAxis rightAxis = barChart.getAxisRight();
    rightAxis.setGranularity(10f);
    rightAxis.setAxisMinimum(0f);
  }

  /**
   * The first loop makes MAX_X_VALUE (7) entries with x equal to y and only prints their count.
   * The returned set uses the seven fixed entries instead, where BarEntry takes x first and height
   * second.
   */
  private BarData createChartData() {
    final ArrayList<BarEntry> values = new ArrayList<>();

    for (int i = 0; i < MAX_X_VALUE; i++) {
      float x = i;
      values.add(new BarEntry(x, x));
    }
    System.out.println("values==="+values.size());

    ArrayList<BarEntry> entries = new ArrayList<>();

    entries.add(new BarEntry(8f, 0f));
    entries.add(new BarEntry(2f, 1f));
    entries.add(new BarEntry(50f, 2f));
    entries.add(new BarEntry(20f, 3f));
    entries.add(new BarEntry(15f, 4f));
    entries.add(new BarEntry(19f, 5f));
    entries.add(new BarEntry(18f, 6f));

    System.out.println("entries==="+entries.size());
    BarDataSet set1 = new BarDataSet(entries, SET_LABEL);
    set1.setColors(ColorTemplate.COLORFUL_COLORS);

    final ArrayList<IBarDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1);

    return new BarData(dataSets);
  }

  /**
   * Sets the value label size to 12 before attaching the data, so the first draw already uses it.
   */
  private void prepareChartData(BarData data) {
    data.setValueTextSize(12f);
    barChart.setData(data);
    barChart.invalidate();
  }
  /**
   * Its length, 7, sets MAX_X_VALUE.
   */
  private static final String[] DAYS = new String[] { "SUN", "MON", "TUE",
      "WED", "THU", "FRI", "SAT", };

  private static final int MAX_X_VALUE = DAYS.length;

  private static final int MAX_Y_VALUE = 50;

  private static final int MIN_Y_VALUE = 5;

  private static final String SET_LABEL = "Average Temperature";

}
