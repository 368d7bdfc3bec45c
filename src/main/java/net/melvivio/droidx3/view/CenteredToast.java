/*
 * Shows a toast built from a custom inflated layout and pinned to the screen centre. The
 * constructor resolves a system service and a layout resource from names rebuilt by decodeString,
 * inflates the layout once and keeps it. show() then applies centre gravity, the stored duration
 * and that view before calling Toast.show(). The layout must be resolvable by name in the
 * context's own package, otherwise inflation fails in the constructor.
 */
package net.melvivio.droidx3.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * 화면 중앙에 표시되는 toast.
 */
public final class CenteredToast extends Toast {
	
	// Member variables
	private Context context;
	
	// view object
	private int duration = 500;
	private View view;
	private LayoutInflater inflater;
	
    /**
     * Source bytes for decodeString. The constructor reads both its deltas and some of its entries
     * as call arguments, so editing any entry changes the decoded names.
     */
    private static final byte[] byteTable = new byte[]{
            80,
            42,
            38,
            -93,
            12,
            -23,
            11,
            -5,
            2,
            -4,
            9,
            -10,
            -2,
            9,
            9,
            -9,
            -4,
            -5,
            3,
            4,
            12,
            -23,
            11,
            -5,
            2,
            22,
            -9,
            -4,
            9,
            -5,
            12,
            -18,
            16,
            -12
    };

    private static int seed = 137;


	/**
	 * constructor.
	 */
	public CenteredToast(Context context) {
		super(context);
		
		this.context = context;
		this.duration = 500;
		
		this.inflater = (LayoutInflater)this.context.getSystemService(decodeString(0,byteTable[32],0).intern());
		// getIdentifier looks the layout up by name and type in the app's own package and returns
		// 0 when the name is absent.
		this.view = this.inflater.inflate(this.context.getResources().getIdentifier(decodeString(seed&7, -byteTable[7], (-byteTable[7])-4).intern(), decodeString(0,0,byteTable[18]).intern(), this.context.getPackageName()), null);	
	}
	

	@Override
	public final void show() {
		this.setGravity(Gravity.CENTER, 0, 0);
		super.setDuration(this.duration);
		this.setView(this.view);
		super.show();

	}
	
    // byteTable 에서 난독화된 문자열을 복원한다.
    private static String decodeString(int shift, int offset, int lengthSeed) {
        // Rebuilds a string one byte per step. The first byte is 108 minus shift times 8, and each
        // later byte is the previous one minus the table entry plus 1, reading upward from index
        // offset plus 4. The length is 15 minus three times lengthSeed, so lengthSeed 2 gives 9
        // bytes.
        int code = 108 - (shift << 3);
        byte[] table = byteTable;
        int tableIndex = offset + 4;
        int length = 15 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        while (true) {
            bytes[index] = (byte) code;
            if (index == last) {
                // The two-argument String constructor puts each byte in the low eight bits of a
                // char with a zero high byte, so no charset is involved.
                return new String(bytes, 0);
            }
            index++;
            code = code - table[tableIndex] + 1;
            tableIndex++;
        }
    }

}
