import java.awt.Font;

////////////////////////////////////////////////////////////////////////
/**
  * Fonts shared by the panels, and the operating system flags that Mod1
  * sets before it creates them.
*/
////////////////////////////////////////////////////////////////////////
public class TheFonts {
//------------------------------------------------------
	public static boolean MAC_OS_X, PC_OS;
	public static Font sanSerif14, sanSerif11;
//------------------------------------------------------
	public static void setMAC_OS_X(boolean MAC_OS_X)
	{
		TheFonts.MAC_OS_X = MAC_OS_X;
	} /* end setMAC_OS_X() */
//------------------------------------------------------
	public static void setPC_OS(boolean PC_OS)
	{
		TheFonts.PC_OS = PC_OS;
	} /* end setPC_OS() */
//------------------------------------------------------
	public static void setOldFonts()
	{
		sanSerif14 = new Font("SansSerif", Font.PLAIN, 14);
		sanSerif11 = new Font("SansSerif", Font.PLAIN, 11);
	} /* end setOldFonts() */
//------------------------------------------------------
} // end class
