/*
 * Creates lightweight EWT widgets (labels, word-wrapped labels and checkboxes) with shared fonts
 * and a black foreground, plus border-layout containers and a helper that places components in a
 * GridBagLayout. Every font is built when the class loads, from a localized font name and a
 * language-adjusted style. The font and colour fields are public and not final, so reassigning one
 * changes only widgets made afterwards.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiCustLibUtils
{
	public static final int HGAP = 5;
	public static final int VGAP = 5;
	public static final int FHGAP = 10;

	//Font sizes
	public static final int TITLE_SIZE = 20;
	public static final int SUBTITLE_SIZE = 14;
	public static final int RADIO_SIZE = 14;
	public static final int NOTE_SIZE = 11;

	public static  final int DEFAULT_SIZE = 12;
	/**
	 * Static initializers run in textual order, so this must stay above the font fields that read
	 * it.
	 */
	public static final String DEFAULT_FONT_NAME =
		OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
		"S_DEFAULT_FONT");

	// Fonts
	public static Font font_radio = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), RADIO_SIZE);
	/**
	 * The style goes through OiixLanguage.getFontStyle, so the actual style can differ by
	 * language.
	 */
	public static Font font_plain = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), DEFAULT_SIZE);
	public static Font font_note = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), NOTE_SIZE);
	public static Font font_subtitle = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD), SUBTITLE_SIZE);
	public static Font font_title =  new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD), TITLE_SIZE);

	public static Color blackColor = Color.black;
	/**
	 * This copies blackColor's value at load time; reassigning blackColor later leaves it
	 * unchanged.
	 */
	public static Color _defaultForegroundColor = blackColor;
	public static Color _defaultBackgroundColor = Color.gray;

	/**
	 * Only static members exist, so instances are blocked.
	 */
	private OiCustLibUtils(){}

	public static MultiLineLabel mkMllLabel(String text)
	{
		MultiLineLabel mllb =
			new MultiLineLabel(WordWrapper.getTextWrapper(), text);
		mllb.setPreferredAspectRatio(0.0f);
		mllb.setForeground(Color.black);
        // Uses the 11-point note font, not the 12-point plain one.
        mllb.setFont(font_note);

		return mllb;
	}

	public static LWCheckbox mkCb(String text, boolean startState)
	{
		LWCheckbox cb  = new LWCheckbox(text, startState);
		cb.setForeground(blackColor);
		cb.setFont(font_radio);
		return cb;
	}

	public static LWCheckbox mkCb(String text, boolean startState, LWCheckboxGroup radioGroup)
	{
		// Joining radioGroup makes this checkbox behave as a radio button among the group's
		// members.
		LWCheckbox cb  = new LWCheckbox(text, radioGroup, startState);
		cb.setForeground(blackColor);
		cb.setFont(font_radio);
		return cb;
	}

	public static LWLabel mkLabel(String text)
	{
		LWLabel lbl  = new LWLabel(text);
		lbl.setForeground(blackColor);
		lbl.setFont(font_plain);
		return lbl;
	}

	public static LWContainer mkBorderPanel(int hgap, int vgap)
	{
		return new LWContainer(new BorderLayout(hgap, vgap));
	}

	// Helper Methods
	public static void addComponent(Component src, Container dest,
								   GridBagLayout gbl, GridBagConstraints gbc,
								   int fill,
								   int anchor,
								   int x,
								   int y,
								   int w,
								   int h,
								   double weightx,
								   double weighty,
								   Insets insets)
	{
		// Each call overwrites only these nine fields, so values such as ipadx and ipady carry
		// over from earlier uses of the shared gbc.
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.insets = insets;
		// GridBagLayout stores a copy of gbc, so the caller can reuse gbc for the next component.
		gbl.setConstraints(src, gbc);
		dest.add(src);
	}
}
