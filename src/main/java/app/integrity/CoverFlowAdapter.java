package app.integrity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixdedor.smartorder.coverflow.FancyCoverFlow;

public abstract class CoverFlowAdapter extends BaseAdapter 
{

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
        	
        	
        	try
        	{
        		int zero = 4;
    			while (true)
    			{
    				zero /= 0;
    			}

    		} catch (Exception e)
    		{

        	
        	if ((seed + step) * seed % modulus != stateTag)
			{
				seed = constantB();
				stateTag = constantB();
			}
        	StringBuilder builder = new StringBuilder();
        	if (constantB() * (step + constantB()) % modulus != 0)
        	{
        		seed = constantB();
        		stateTag = constantB();
        	}
        	LogUtil.logInfo(builder.append(StringDecryptor.decodeString("", (char)('\u00c1'), (char)('\u00a5'), '\0')).append(position).append(StringDecryptor.decodeWithKey("", (char)('\u0087'), '\0')).append(convertView).toString());
          
          FancyCoverFlow fancyCoverFlow = (FancyCoverFlow) parent;
                  
          View v = null; ReflectionView reflectionView;
          if (constantB() * (step + constantB()) % modulus != 0)
          {
        	  seed = 85;
        	  stateTag = 73;
          }
          
          if(convertView != null)
      		{
        	  
        	  	reflectionView = (ReflectionView) convertView; v = reflectionView.getChildAt(0);
            	reflectionView.removeAllViews();
          } else {
        	  	reflectionView = new ReflectionView(parent.getContext());
          }
          
          	v = createItemView(position, v, parent);
          	if(v == null) throw new NullPointerException(StringDecryptor.decodeString("", 'X', '\u00e1', '\u0003'));

          	boolean reflectionEnabled = fancyCoverFlow.isReflectionEnabled(); 
          
            reflectionView.setReflectionEnabled(reflectionEnabled);
            
            if(reflectionEnabled){
              reflectionView.setGap(fancyCoverFlow.getReflectionGap());
              reflectionView.setFade(fancyCoverFlow.getReflectionRatio());
            }	

            reflectionView.addView(v);
            reflectionView.setLayoutParams(v.getLayoutParams());
            return reflectionView;
        	}
			
        	
        	}
		public static int stateTag;
		public static int modulus = 2;
		public static int seed = 51;
		public static int step = 1;
		public static int constantB()
		{
			return 15;
		}

        public abstract View createItemView(int position, View convertView, ViewGroup parent);

}
