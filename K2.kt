package ktest
import androidx.appcompat.app.AppCompatActivity
class KTest : AppCompatActivity()
