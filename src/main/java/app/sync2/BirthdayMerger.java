package app.sync2;

import com.tallalix.schedule.entity.Birthday;

import java.util.ArrayList;
import java.util.List;

public class BirthdayMerger {
    public List<Birthday> changed  = new ArrayList<>();
    public List<Birthday> target;
    public List<Birthday> source;

    public BirthdayMerger(List<Birthday> target, List<Birthday> source) {
        this.target = target;
        this.source = source;
    }

    // Copies the fields of a source entry with the same system calendar id but a
    // different id onto the target entry, and records that source entry.
    public List<Birthday> merge() {
        for (Birthday val:target){
            for(Birthday sour  :source){
                if(val.getSysCalId().equals(sour.getSysCalId()) && !val.getId().equals(sour.getId())){
                    val.setName(sour.getName());
                    val.setBirthday(sour.getBirthday());
                    val.setNote(sour.getNote());
                    val.setRemind(sour.getRemind());
                    val.setIsSync(0);
                    val.setVersion(val.getVersion()+1);
                    // The source entry, not the merged target, is what gets recorded.
                    changed.add(sour);
                    break;
                }
            }
        }

        return target;
    }

    public List<Birthday> getChanged() {
        return changed;
    }
}
