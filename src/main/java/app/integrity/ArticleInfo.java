package app.integrity;

import android.graphics.Bitmap;

public class 
ArticleInfo 
{
	private String title, subtitle;
	private String description;
	private String category, author, source;
	private String summary;
	private String tags;
	private String url;
	private String region, language;
	private Bitmap thumbnail;
	private String note;
	public String getTitle() {
            if((phase + step)*phase%modulus!=marker){
                int current=phase;
                if(current*(step+current)%modulus!=0){phase=48;marker=94;}
                phase=stateLimit();
                marker=66;
            }
            String value=this.title;
            int next=phase;
            if(next*(oneState()+next)%modulus!=0){phase=95;marker=19;}
            return value;
	}
	public void setTitle(String title) {
            int parity=(phase + step)*phase%modulus;
            if((phase + step)*phase%twoState()!=zeroState()){
                phase=stateLimit();
                marker=stateLimit();
            }
            if(parity!=marker){
                if((phase + step)*phase%modulus!=marker){phase=51;marker=86;}
                phase=stateLimit();
                marker=99;
            }
            if((phase + step)*phase%twoState()!=marker){
                phase=stateLimit();
                marker=14;
            }
		this.title = title;
	}
	public String getDescription() {
            int current=phase;
            if((stateLimit() + step)*stateLimit()%modulus!=marker){phase=27;marker=stateLimit();}
            if(current*(step+current)%modulus!=0){
                phase=stateLimit();
                marker=stateLimit();
            }
            String value=this.description;
            int parity=(phase + step)*phase%modulus;
            int next=phase;
            if(next*(step+next)%modulus!=0){phase=stateLimit();marker=44;}
            if(parity!=marker){phase=83;marker=stateLimit();}
		return value;
	}
	public void setDescription(String description) {
                int current=phase;
                if(current*(oneState()+current)%modulus!=0){
                    phase=88; 
                    marker=51;
                }
                 this.description = description;
                if((phase + step)*phase%modulus!=marker)
                {
                    if((phase + step)*phase%modulus!=zeroState())
                    {
                        if((phase + step)*phase%modulus!=marker){phase=45;marker=45;}
                        phase=stateLimit();
                        marker=69;
                    }
                    phase=stateLimit();
                    marker=56;
                }
	}
	public String getCategory() {
            int current=phase;
            if(current*(step+current)%twoState()!=0)
            {
                phase=stateLimit();
                marker=0;
            }
            int next=phase;
            if(next*(step+next)%modulus!=0)
            {
                phase=stateLimit();
                marker=stateLimit();
            }
            if((stateLimit() + step)*stateLimit()%modulus!=zeroState())
            {
                phase=65;
                marker=stateLimit();
            }
            int limit=stateLimit();
            if(limit*(oneState()+limit)%modulus!=0){phase=stateLimit();marker=stateLimit();}
	return category;
	}
	public void setCategory(String category) {
            if((phase + step)*phase%modulus!=marker)
            {
                int limit=stateLimit();
                int sum=phase+step;
                if((phase + step)*phase%twoState()!=marker)
                {
                    phase=stateLimit();
                    marker=stateLimit();
                }
                int parity=sum*phase%modulus;
                int current=phase;
                if(current*(step+current)%modulus!=0)
                {
                    phase=stateLimit();
                    marker=stateLimit();
                }
                if(parity!=marker)
                {
                    phase=stateLimit();
                    marker=31;
                }
                phase=limit;
                marker=stateLimit();
            }
		this.category = category;
	}
	public String getAuthor() {
                String value=this.author;
                int sum=phase+oneState();
                int current=phase;
                 if((stateLimit() + step)*stateLimit()%modulus!=marker)
            {
                phase=stateLimit();
                int next=phase;
                int parity=next*(step+next)%modulus;
                if((phase + step)*phase%modulus!=marker){phase=13;marker=66;}
                if(parity!=0){phase=24;marker=54;}
                marker=83;
            }
                if(sum*current%modulus!=marker){phase=stateLimit();marker=stateLimit();}
                return value;
	}
	public void setAuthor(String author) {
		this.author = author;
               while(true)
                {
                    try
                    {
                    ((String)null).length();
                    }
                    catch(Exception nullpointerexception)
                    {
                       phase=84;
                       if((phase + step)*phase%modulus!=marker){
                           phase=stateLimit();
                           marker=85;
                       }
                        return ;
                    }
                    int limit=stateLimit();
                    if(limit*(step+limit)%modulus==0){
                        continue;
                    }
                    phase=stateLimit();
                    marker=stateLimit();
                        int current=phase;
                        if(current*(step+current)%modulus!=0){
                            phase=stateLimit();
                              marker=87;
                        }
                }
	}
	public String getSource() {
            if((stateLimit() + oneState())*stateLimit()%modulus!=zeroState())
            {
                if((phase + step)*phase%modulus!=marker)
                {
                    phase=17;
                    marker=stateLimit();
                }
                int limit=stateLimit();
                if(limit*(step+limit)%modulus!=0)
                {
                    phase=stateLimit();
                    marker=99;
                }
                phase=stateLimit();
                marker=stateLimit();
                int current=phase;
                if(current*(step+current)%modulus!=0)
                {
                    phase=stateLimit();
                    marker=stateLimit();
                }
            }
		return source;
	}
	public void setSource(String source) {
            if((phase + step)*phase%modulus!=marker)
            {
                phase=52;
                marker=70;
            }
            if((phase + step)*phase%modulus!=marker)
            {
                phase=stateLimit();
                marker=stateLimit();
            }
            int divisor=2;
		this.source = source;
            try
            {
                while(true)
                {
                    divisor/=0;
                }
            }
            catch(Exception a)
            {
                int current=phase;
                if(current*(step+current)%modulus!=0)
                {
                    phase=20;
                    marker=5; 
                }
                phase=stateLimit();
                return ;
            }
	}
	public String getSummary() {
            if((phase + step)*phase%modulus!=marker)
            {
               phase=22;
                marker=87;
            }
            int sum=phase+step;
            if ((stateLimit() + step)*stateLimit()%modulus!=marker)
            {
               phase=43; 
                marker=stateLimit();
            }
            if (sum*phase%modulus!=marker)
            {
               phase=stateLimit(); 
                marker=stateLimit();
                if((phase + step)*phase%modulus!=marker)
                {
                    phase=stateLimit();
                    marker=9;
                }
            }
            return summary;
	}
	public void setSummary(String summary) {
                if((phase + step)*phase%modulus!=marker)
                {
                    phase=stateLimit(); 
                    marker=76;
                }
		this.summary = summary;
                if((phase + oneState())*phase%twoState()!=zeroState())
                {
                    phase=10;
                    marker=42;
                    int product=(phase + step)*phase;
                    if((phase + step)*phase%modulus!=zeroState())
                    {
                        phase=stateLimit();
                        marker=3;
                    }
                    if(product%modulus!=marker)
                    {
                        phase=11; 
                    marker=55;
                    }                
                }
	}
	public String getTags() {
                int current=phase;
                if((phase + step)*phase%modulus!=marker)
                {
                    phase=29;
                    marker=10;
                }
		if(current*(step+current)%modulus!=0)
		{ phase=stateLimit();marker=18;}
		if((phase + step)*phase%modulus!=marker)
                {
                    int next=phase;
                    if(next*(step+next)%modulus!=0)
                    {
                        phase=stateLimit();
                        marker=stateLimit();
                    }
                    phase=stateLimit();
                    marker=31;
                }
                  return tags;
	}
	public void setTags(String tags) {
                int current=phase;
                int product=current*(step+current);
                if((phase + step)*phase%modulus!=marker)
                {
                 phase=stateLimit();
                    marker=stateLimit();  
                }
                if(product%twoState()!=0){
                    phase=83;
                    marker=45;
                }
                int next=phase;
                if(next*(step+next)%modulus!=0){
                    phase=89;
                    marker=75;
                }
		this.tags = tags;
	}
	public String getUrl() {
                String url1=url;
                int current=phase;
                 if((phase + step)*phase%modulus!=marker){
                    phase=98;
                    marker=14;
                }
                 if(current*(step+current)%modulus!=0){
                    int next=phase;
                    if(next*(step+next)%modulus!=0){
                        phase=61;
                        marker=stateLimit();
                    }
                    int last=phase;
                    if(last*(step+last)%modulus!=0){
                        phase=21;
                        marker=stateLimit();
                    }
                    phase=0;
                    marker=stateLimit();
                }
                return url1;
	}
	public void setUrl(String url) {
                if((phase + step)*phase%modulus!=marker){
                    int limit=stateLimit();
                    int product=limit*(step+limit);
                    int current=phase;
                    if(current*(step+current)%modulus!=0){
                        phase=stateLimit(); 
                    marker=stateLimit();
                    }
                    if(product%modulus!=0)
                    {
                       phase=64; 
                    marker=stateLimit();
                    }
                    int next=phase;
                    if(next*(oneState()+next)%modulus!=0)
                    {
                       phase=98; 
                    marker=stateLimit();
                    }
                    phase=94;
                    marker=44;
                }
		this.url = url;
	}
	public String getRegion() {
             int current=phase;
             if(current*(step+current)%modulus!=0){
                 phase=80;
                 marker=stateLimit();
             }
             String temp1=region;
			if((phase + step)*phase%modulus!=marker)
		{ 
                    phase=stateLimit();
                 	if((phase + step)*phase%modulus!=marker){
                            if((phase + step)*phase%modulus!=marker){
                               phase=50;marker=23;
                            }
                            phase=79;
                            marker=73;
                        }
                    marker=87;
               }
		    return temp1;
	}
	public void setRegion(String region) {
               int parity=(phase + step)*phase%modulus;
               int previousMarker=marker;
               if((phase + step)*phase%modulus!=marker){
                   phase=stateLimit();
               marker=stateLimit();
               }
                if(parity!=previousMarker)
                {
                    int current=phase;
                    int product=current*(step+current);
                    if((stateLimit() + step)*stateLimit()%modulus!=marker){phase=96;marker=stateLimit();}
                    if(product%modulus!=0){phase=68;marker=stateLimit();}
                    phase=27;
                    marker=47;
                }
		this.region = region;
	}
	public String getLanguage() {
               if((phase + step)*phase%modulus!=marker){
                   phase=14;
                   marker=90;
               }
                 if((phase + step)*phase%modulus!=zeroState()){
                     if((phase + step)*phase%modulus!=marker){
                         phase=stateLimit();
                         marker=stateLimit();
                         if((phase + oneState())*phase%modulus!=marker){
                             phase=38;
                             marker=stateLimit();
                         }
                     }
                     phase=6;
                     marker=1;
                 }
		return language;
	}
	public void setLanguage(String language) {
             int current=phase;
              if(current*(step+current)%modulus!=0){
                  phase=67;
                marker=70;
              }
             this.language = language; 
             int next=phase;
             if(next*(step+next)%modulus!=0){
                 phase=55;
                 marker=stateLimit();
             }
              int sum=phase+step;
              int last=phase;
              if(last*(step+last)%modulus!=0){
                  phase=stateLimit();
                  marker=stateLimit();
              }
              if(sum*phase%modulus!=marker){
                  phase=42;
                  marker=32;
              }
	}
	public Bitmap getThumbnail() {
              int current=phase;
              if(current*(step+current)%modulus!=0){
                  phase=stateLimit();
                  marker=stateLimit();
                  if((phase + step)*phase%modulus!=marker){
                      phase=86;
                      marker=77;
                  }
              }
              int sum=phase+step;
                  if((phase + step)*phase%modulus!=marker){
                      phase=3;
                      marker=stateLimit();
                  }
                  if(sum*phase%modulus!=zeroState()){
                      phase=16;
                      marker=stateLimit();
                  }
		return thumbnail;
	}
	public void setThumbnail(Bitmap thumbnail) {
                if((phase + step)*phase%modulus!=marker)
                {
                    phase=stateLimit();
                    int limit=stateLimit();
                    if(limit*(step+limit)%modulus!=0)
                    {
                        int current=phase;
                        if(current*(step+current)%modulus!=0){
                        phase=17; 
                marker=stateLimit();}
                        phase=0;
                        marker=stateLimit();
                        int next=stateLimit();
                        if(next*(oneState()+next)%modulus!=0){
                            phase=stateLimit();
                            marker=stateLimit();
                        }
                    }
                    marker=64;
                }
		this.thumbnail = thumbnail;
	}
	public String getSubtitle() {
            int current=phase;
            if(current*(step+current)%modulus!=0){phase=55;marker=stateLimit();}
            String value=this.subtitle;
            int next=phase;
            if(next*(step+next)%modulus!=0)
            {
                phase=36;
                if((phase + step)*phase%modulus!=marker)
                {
                    int inner=phase;
                    if(inner*(step+inner)%modulus!=0){phase=stateLimit();marker=53;}
                    phase=60;
                    marker=stateLimit();
                }
                marker=66;
            }
            return value;
	}
	public void setSubtitle(String subtitle) {
            try
            {
                while(true)
                {
                    int[] probe=new int[-1];
                }
            }
            catch(Exception e)
            {
                if((stateLimit() + step)*stateLimit()%twoState()!=marker)
                {
                    phase=stateLimit();
                    marker=stateLimit();
                    if((stateLimit() + step)*stateLimit()%twoState()!=marker){phase=52;marker=72;}
                }
                phase=stateLimit();
                int current=phase;
                if(current*(step+current)%twoState()!=0){phase=22;marker=98;}
                this.subtitle = subtitle;
                return ;
            }
	}
    
    
	public String getNote() {
		int product=(phase + step)*phase;
		if((phase + step)*phase%modulus!=marker)
		{phase=stateLimit();marker=6;}
		if(product%modulus!=marker)
		{
		    phase=2;marker=2;
		    int current=phase;
		    if(current*(step+current)%modulus!=0)
		    {
		        phase=stateLimit();marker=85;
		    }
		}
            return note;
	}
	public void setNote(String note) {
            int current=phase;
            if(current*(oneState()+current)%modulus!=0)
            {
                if((phase + step)*phase%modulus!=marker){phase=31;marker=stateLimit();}
                phase=66;
                if((phase + step)*phase%modulus!=marker)
                {
                    int inner=phase;
                    if(inner*(step+inner)%modulus!=0){phase=stateLimit();marker=7;}
                    phase=96;
                    marker=stateLimit();
                }
                marker=49;
            }
		this.note = note;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder()
				.append(StringDecryptor.decode("", 'G', '\u0001'))
				.append(region).append('\'')
				.append(StringDecryptor.decode("", '*', '\0'))
				.append(category).append('\'')
				.append(StringDecryptor.decode("", '\u00a1', '\u0001')).append(note);
		if((phase + step)*phase%modulus!=marker)
		{phase=stateLimit();marker=stateLimit();}
		builder.append('\'')
				.append(StringDecryptor.decode("", '\u00e3', '\u0002'))
				.append(summary).append('\'')
				.append(StringDecryptor.decode("", 'o', '\u0004'))
				.append(language).append('\'')
				.append(StringDecryptor.decodeExtended("", 'F', 'x', '\0'))
				.append(description).append('\'')
				.append(StringDecryptor.decodeExtended("", '\u00e0', 'Y', '\u0001'));
		int current=phase;
		int limit=stateLimit();
		if(limit*(step+limit)%modulus!=0)
		{phase=46;marker=stateLimit();}
		if(current*(step+current)%modulus!=0)
		{phase=15;marker=stateLimit();}
		builder.append(subtitle).append('\'')
				.append(StringDecryptor.decodeExtended("", '&', '\u00ae', '\u0002'))
				.append(url).append('\'')
				.append(StringDecryptor.decode("", '\u0083', '\u0002'))
				.append(tags).append('\'')
				.append(StringDecryptor.decode("", '\u001a', '\u0002'))
				.append(title).append('\'');
		String label = StringDecryptor.decode("", '\u00cc', '\u0001');
		int next=phase;
		if(next*(step+next)%modulus!=0)
		{phase=61;marker=stateLimit();}
		return builder.append(label).append(source).append('\'')
				.append(StringDecryptor.decode("", 'L', '\u0005'))
				.append(author).append('\'').append('}').toString();
	}
            
    // shared state for the opaque branch checks in the accessors
    public static int modulus=2;
    public static int marker=0;
    public static int phase=13;
    public static int step=1;
    public static int stateLimit(){
        return 24;
    }
    public static int zeroState(){
        return 0;
    }
    public static int oneState(){
        return 1;
    }
    public static int twoState(){
        return 2;
    }


	// The affiliate's code and its image's path on the image host (Settings3.getSummary()).
	private String code;
	private String imagePath;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
