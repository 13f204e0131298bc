/*
 * Reports whether Conscrypt support is switched on, and whether the loaded Conscrypt version is
 * 2.1 or newer, treating a missing version as too old.
 */
package unnamed;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil
{
	public static boolean isEnabled()
	{
		return ConscryptSupport.enabled;
	}
	
	public static boolean isConscryptAtLeast21()
	{
		Conscrypt.Version v = Conscrypt.version();
		if (v == null)
		{
			return false;
		}
		
		// Worked cases: 2.0.x gives false, 2.1.0 and 2.5.3 give true, any 3.x gives true, and any
		// 1.x gives false.
		if (v.major() == 2)
		{
			if (v.minor() == 1)
			{
				if (v.patch() >= 0)
				{
					return true;
				}
				
				return false;
			}
			
			if (v.minor() > 1)
			{
				return true;
			}
			
			return false;
		}
		
		if (v.major() > 2)
		{
			return true;
		}
		
		return false;
	}
}
